/*
 * Creates primitives from key data and reports the primitive and key classes it handles.
 */
package ads.render;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
   Class getPrimitiveClass();

   Object createPrimitive(KeyData data) throws GeneralSecurityException;

   Class getKeyClass();
}
