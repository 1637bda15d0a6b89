/*
 * Obtains a cipher for a transformation from a given security provider, returned untyped as an
 * Object.
 */
package ads.render;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherFactory {

   Object getCipher(String googleSecurityProviderTransformation, Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
