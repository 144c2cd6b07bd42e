/*
 * State holder that produces a 64-byte output from eight 64-bit words. initialize loads fixed
 * starting values, and writeTo finishes pending work, writes the words and starts over.
 */
package unnamed;

public class LongBlockMessage extends LongBlockBase {

    @Override
    public void initialize() {
        super.initialize();

        // Fixed starting words, set after the base class's own initialize.
        state1 = 7640891576956012808L;
        state2 = -4942790177534073029L;
        state3 = 4354685564936845355L;
        state4 = -6534734903238641935L;
        state5 = 5840696475078001361L;
        state6 = -7276294671716946913L;
        state7 = 2270897969802886507L;
        state8 = 6620516959819538809L;
    }

    // Writes the eight state words into the array, then resets the state.
    public int writeTo(byte[] array, int offset) {
        // finish runs first, so the words read are those left after it.
        finish();
        LongCodec.writeLong(state1, array, offset);
        LongCodec.writeLong(state2, array, offset + 8);
        LongCodec.writeLong(state3, array, offset + 16);
        LongCodec.writeLong(state4, array, offset + 24);
        LongCodec.writeLong(state5, array, offset + 32);
        LongCodec.writeLong(state6, array, offset + 40);
        LongCodec.writeLong(state7, array, offset + 48);
        LongCodec.writeLong(state8, array, offset + 56);
        initialize();
        // Each word takes 8 bytes, and 8 × 8 = 64, so the array needs 64 bytes free from offset.
        // size reports the same count.
        return 64;
    }

    public int size() {
        return 64;
    }
}
