/*
 * A generated message type with three optional fields, enabled, allowed and interval, whose
 * presence is tracked in bitField0. The static setters write a field on the instance passed in and
 * set its presence bit. dispatch answers framework requests by index: it hands out the shared
 * default instance, fresh instances, builders and a lazily created parser.
 */
package ads.render;

import util.EnumOrdinals;

public final class ConfigMessage extends GeneratedMessage {
   public static final int ENABLED_FIELD_NUMBER = 1;
   public static final int ALLOWED_FIELD_NUMBER = 2;
   public static final int INTERVAL_FIELD_NUMBER = 3;
   /**
    * Presence bits are 1 for enabled, 2 for allowed and 4 for interval; for example, setting
    * enabled and then interval leaves 5.
    */
   private int bitField0;
   private boolean enabled;
   private boolean allowed;
   private int interval;
   private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
   private static volatile ParserInterface PARSER;

   @Override
   public final Object dispatch(int methodId, GeneratedMessage message) {
      // The switch runs on the index that EnumOrdinals.ordinal returns for methodId, and any index
      // outside 0 to 6 throws UnsupportedOperationException.
      switch (EnumOrdinals.ordinal(methodId)) {
         case 0:
            return (byte)1;
         case 1:
            return null;
         case 2:
            Object[] fieldInfo = new Object[]{"", "", "", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldInfo);
         case 3:
            return new ConfigMessage();
         case 4:
            return new ConfigBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // PARSER is volatile and is checked again under the class lock, so concurrent first
            // calls create and publish only one ParserImpl.
            ParserInterface parser = PARSER;
            if (parser == null) {
               synchronized (ConfigMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new ParserImpl();
                     PARSER = (ParserInterface)parser;
                  }

                  return parser;
               }
            }

            return parser;
         default:
            throw new UnsupportedOperationException();
      }
   }

   public static void setEnabled(ConfigMessage builder, boolean value) {
      builder.bitField0 |= 1;
      builder.enabled = value;
   }

   public static void setAllowed(ConfigMessage builder, boolean value) {
      builder.bitField0 |= 2;
      builder.allowed = value;
   }

   public static void setInterval(ConfigMessage builder, int value) {
      builder.bitField0 |= 4;
      builder.interval = value;
   }

   public static ConfigBuilder newBuilder() {
      return (ConfigBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   static {
      // Registers the default instance with GeneratedMessage when the class loads, before
      // newBuilder or dispatch can run.
      GeneratedMessage.registerDefault(ConfigMessage.class, DEFAULT_INSTANCE);
   }
}
