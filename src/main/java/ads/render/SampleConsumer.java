/*
 * One-method contract that hands a consumer a data source, buffer, timestamp and callback.
 */
package ads.render;

import java.nio.ByteBuffer;

public interface SampleConsumer {
    void consume(DataSource dataSource, ByteBuffer byteBuffer, long timeUs, Callback callback);
}
