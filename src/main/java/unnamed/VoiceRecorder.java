/*
 * Actor that records audio to a file through the Opus encoder, driven by start, write-frame and
 * stop command messages. The state moves one way, from idle to recording to complete, so a
 * recorder is not restarted after it stops. Frames arrive in any length and are regrouped into
 * fixed 1920-byte frames before encoding.
 */
package unnamed;

import com.droidkit.opus.OpusLib;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class VoiceRecorder extends BaseActor {
    private static final int STATE_IDLE = 0;
    private static final int STATE_RECORDING = 1;
    private static final int STATE_COMPLETE = 2;

    public int state = STATE_IDLE;
    public OpusLib encoder = new OpusLib();
    /**
     * Direct buffer holding the frame being built; bytes left over from one write call stay here
     * and are topped up by the next call.
     */
    public ByteBuffer frameBuffer = ByteBuffer.allocateDirect(1920);

    @Override
    public void onReceive(Object message) {
        if (message instanceof StartRecordCommand) {
            StartRecordCommand sender = (StartRecordCommand) message;
            startRecording(sender.getPath());
        } else if (message instanceof WriteFrameCommand) {
            WriteFrameCommand cmd = (WriteFrameCommand) message;
            writeFrames(cmd.getData(), cmd.getLength());
        } else if (message instanceof StopRecordCommand) {
            stopRecording();
        }
    }

    // Splits incoming audio into full frames for the encoder
    public void writeFrames(byte[] data, int len) {
        if (state != STATE_RECORDING) {
            return;
        }
        // Copies the first len bytes into a direct buffer and rewinds it so reading starts at the
        // beginning.
        ByteBuffer srcBuffer = ByteBuffer.allocateDirect(len);
        srcBuffer.put(data, 0, len);
        ((Buffer) srcBuffer).rewind();
        while (srcBuffer.hasRemaining()) {
            int oldOffset = -1;
            // put(ByteBuffer) overflows if the source holds more than the frame's free space, so
            // the source limit is cut to exactly that space and put back afterwards.
            if (srcBuffer.remaining() > frameBuffer.remaining()) {
                oldOffset = srcBuffer.limit();
                ((Buffer) srcBuffer).limit(srcBuffer.position() + frameBuffer.remaining());
            }
            frameBuffer.put(srcBuffer);
            // A full frame gives all 1920 bytes to the encoder and, on a non-zero result, rewinds
            // to start the next frame; for example, 3000 bytes fed into an empty frame encode one
            // frame and leave 1080 bytes waiting.
            if (frameBuffer.position() == frameBuffer.limit()) {
                int size = frameBuffer.limit();
                if (encoder.writeFrame(frameBuffer, size) != 0) {
                    ((Buffer) frameBuffer).rewind();
                }
            }
            if (oldOffset != -1) {
                ((Buffer) srcBuffer).limit(oldOffset);
            }
        }
    }

    public void startRecording(String filePath) {
        // A start while recording or after completion is ignored.
        if (state != STATE_IDLE) {
            return;
        }

        encoder.startRecord(filePath);
        state = STATE_RECORDING;
    }

    public void stopRecording() {
        if (state != STATE_RECORDING) {
            return;
        }

        encoder.stopRecord();
        state = STATE_COMPLETE;
        // After the encoder is closed, the actor sends StopMessage to itself.
        self().send(StopMessage.INSTANCE);
    }

    public static class StartRecordCommand {
        public String path;

        public StartRecordCommand(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    public static class WriteFrameCommand {
        public byte[] data;
        public int length;

        public WriteFrameCommand(byte[] data, int length) {
            this.data = data;
            this.length = length;
        }

        public byte[] getData() {
            return data;
        }

        public int getLength() {
            return length;
        }
    }

    public static class StopRecordCommand {
    }
}
