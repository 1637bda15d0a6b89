/*
 * Mutable state for one reader: fixed input and output ends, three lifecycle flags that start
 * false, and its own 64-byte scratch buffer.
 */
package ads.render;

public final class ReaderState {
    public final Source input;
    public final Sink output;
    public boolean started;
    public boolean ended;
    public boolean released;
    public final ScratchBuffer scratch = new ScratchBuffer(new byte[64], 64);

    public ReaderState(Source input, Sink output) {
        this.input = input;
        this.output = output;
    }
}
