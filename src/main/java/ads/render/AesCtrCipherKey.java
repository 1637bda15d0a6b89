/*
 * Validates and holds AES key material for counter mode: construction fails unless Hex.s(2)
 * returns true, the key length passes the AES size check, and the IV fits in one cipher block.
 */
package ads.render;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipherKey {
    public static final crypto.CipherCache CIPHER_FACTORY = new crypto.CipherCache(6);
    public final SecretKeySpec keySpec;
    public final int ivSize;
    public final int blockSize;

    public AesCtrCipherKey(byte[] key, int ivSize) throws GeneralSecurityException {
        if (!Hex.s(2)) {
            throw new GeneralSecurityException("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
        }
        KeySizeValidator.validateAesKeySize(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        // The block size comes from a cipher taken from the shared cache of six. With a 16-byte
        // block, an ivSize of 12 passes and 17 throws.
        this.blockSize = ((Cipher) CIPHER_FACTORY.get()).getBlockSize();
        if (ivSize > this.blockSize) {
            throw new GeneralSecurityException("invalid IV size");
        }
        this.ivSize = ivSize;
    }
}
