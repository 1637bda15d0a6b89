/*
 * Builder for a GeneratedMessage that passes the message straight to MessageBuilder.
 */
package ads.render;

public final class SerializedWrapper extends MessageBuilder {
    public SerializedWrapper(GeneratedMessage message) {
        super(message);
    }
}
