/*
 * Builds six key templates once, when the class is first initialized: AEAD, HMAC and signature
 * templates, each in a small and a large size. Each build sits in its own try, and any exception
 * is rethrown as SecurityInitException. A bad template therefore fails class initialization
 * instead of leaving a field unset.
 */
package ads.render;

/**
 * Abstract, with only static members, so it is used through its fields and never instantiated.
 */
public abstract class DefaultKeyTemplates {
   public static final AeadKeyTemplate largeAeadTemplate;
   public static final AeadKeyTemplate smallAeadTemplate;
   public static final MacKeyTemplate largeHmacTemplate;
   public static final MacKeyTemplate smallHmacTemplate;
   public static final SignatureKeyTemplate largeSignatureTemplate;
   public static final SignatureKeyTemplate smallSignatureTemplate;

   static {
      try {
         // Small AEAD template: key size 16 with the builder's default IV and tag sizes, and
         // output marked with the AEAD prefix.
         AesKeyTemplateBuilder smallAeadBuilder = new AesKeyTemplateBuilder(15);
         smallAeadBuilder.setDefaultIvSize();
         smallAeadBuilder.setKeySize(16);
         smallAeadBuilder.setDefaultTagSize();
         smallAeadBuilder.variant = OutputPrefixType.AEAD_PREFIX;
         smallAeadTemplate = smallAeadBuilder.build();
      } catch (Exception e) {
         // The throw also satisfies Java's rule that a static final field be assigned on every
         // path out of the initializer.
         throw new SecurityInitException(e);
      }

      try {
         // Same as the small AEAD template except that the key size is 32.
         AesKeyTemplateBuilder largeAeadBuilder = new AesKeyTemplateBuilder(15);
         largeAeadBuilder.setDefaultIvSize();
         largeAeadBuilder.setKeySize(32);
         largeAeadBuilder.setDefaultTagSize();
         largeAeadBuilder.variant = OutputPrefixType.AEAD_PREFIX;
         largeAeadTemplate = largeAeadBuilder.build();
      } catch (Exception e) {
         throw new SecurityInitException(e);
      }

      try {
         // Small HMAC template: tag size 16 and key size 16, then the builder's defaults, with
         // hash type MAC_HASH.
         HmacKeyTemplateBuilder smallHmacBuilder = new HmacKeyTemplateBuilder(15);
         smallHmacBuilder.setTagSize(16);
         smallHmacBuilder.setKeySize(16);
         smallHmacBuilder.applyDefaults();
         smallHmacBuilder.hashType = HashType.MAC_HASH;
         smallHmacTemplate = smallHmacBuilder.build();
      } catch (Exception e) {
         throw new SecurityInitException(e);
      }

      try {
         // Differs from the small HMAC template only in key size 32; the tag stays 16.
         HmacKeyTemplateBuilder largeHmacBuilder = new HmacKeyTemplateBuilder(15);
         largeHmacBuilder.setTagSize(16);
         largeHmacBuilder.setKeySize(32);
         largeHmacBuilder.applyDefaults();
         largeHmacBuilder.hashType = HashType.MAC_HASH;
         largeHmacTemplate = largeHmacBuilder.build();
      } catch (Exception e) {
         throw new SecurityInitException(e);
      }

      try {
         // Small signature template: key 16, MAC key 32, tag 16 and IV 16, with the signature hash
         // and prefix.
         EcdsaKeyTemplateBuilder smallSignatureBuilder = new EcdsaKeyTemplateBuilder();
         smallSignatureBuilder.setKeySize(16);
         smallSignatureBuilder.setMacKeySize(32);
         smallSignatureBuilder.setTagSize(16);
         smallSignatureBuilder.setIvSize(16);
         smallSignatureBuilder.hashType = HashType.SIGNATURE_HASH;
         smallSignatureBuilder.variant = OutputPrefixType.SIGNATURE_PREFIX;
         smallSignatureTemplate = smallSignatureBuilder.build();
      } catch (Exception e) {
         throw new SecurityInitException(e);
      }

      try {
         // Large signature template: key and tag grow to 32, while MAC key 32 and IV 16 match the
         // small one.
         EcdsaKeyTemplateBuilder largeSignatureBuilder = new EcdsaKeyTemplateBuilder();
         largeSignatureBuilder.setKeySize(32);
         largeSignatureBuilder.setMacKeySize(32);
         largeSignatureBuilder.setTagSize(32);
         largeSignatureBuilder.setIvSize(16);
         largeSignatureBuilder.hashType = HashType.SIGNATURE_HASH;
         largeSignatureBuilder.variant = OutputPrefixType.SIGNATURE_PREFIX;
         largeSignatureTemplate = largeSignatureBuilder.build();
      } catch (Exception e) {
         throw new SecurityInitException(e);
      }
   }
}
