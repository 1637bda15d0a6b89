/*
 * Builds three shared key-type descriptors once, in the static initializer. One links the KMS key
 * class to the AEAD primitive, one is a legacy manager for the KMS AEAD type URL, and one is a
 * format parser.
 */
package ads.render;

public abstract class KeyTemplates {
    public static final PrimitiveFactory aeadKeyType;
    public static final LegacyKeyManager kmsKeyType;
    public static final KeyFormatParser kmsKeyFormat;

    static {
        Class<KmsKey> keyClass = KmsKey.class;
        Class<AeadPrimitive> primitiveClass = AeadPrimitive.class;
        KeyFunctions keyFunctions = new KeyFunctions(10);
        aeadKeyType = new PrimitiveFactory(keyClass, primitiveClass, keyFunctions);
        // Placed between the two groups, so registration completes before kmsKeyType and
        // kmsKeyFormat are constructed.
        ProtoRegistry.ensureRegistered();
        kmsKeyType = new LegacyKeyManager(5, AeadPrimitive.class, "type.googleapis.com/google.crypto.tink.KmsAeadKey");
        kmsKeyFormat = new KeyFormatParser(5);
    }
}
