package unnamed;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Records the microphone into a file with the platform MediaRecorder (Ogg/Opus from Android 10,
 * AAC in MPEG-4 before). While recording it reports the elapsed time every second; Stop reports
 * the final duration in milliseconds, or deletes the file when cancelled. EmptyArg ends a
 * recording like a cancel.
 */
public class VoiceCaptureActor extends Actor {
    public static final AtomicInteger captureCounter = new AtomicInteger();

    public final Context context;
    public final Callback callback;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public MediaRecorder recorder;
    public String fileName;
    public long startTime;

    public VoiceCaptureActor(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onReceive(Object message) {
        if (message instanceof Start) {
            start(((Start) message).fileName);
        } else if (message instanceof Stop) {
            stop(((Stop) message).cancel);
        } else if (message instanceof EmptyArg) {
            stop(true);
        } else if (message instanceof Tick) {
            if (recorder != null) {
                callback.onDurationChanged(System.currentTimeMillis() - startTime);
                scheduleTick();
            }
        } else {
            super.onReceive(message);
        }
    }

    private void start(String fileName) {
        if (recorder != null) {
            stop(true);
        }
        MediaRecorder mediaRecorder = new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        if (Build.VERSION.SDK_INT >= 29) {
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.OGG);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.OPUS);
        } else {
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        }
        mediaRecorder.setOutputFile(fileName);
        try {
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            Log2.error("VoiceCaptureActor", "Can't record to " + fileName + ": " + e);
            mediaRecorder.release();
            return;
        }
        recorder = mediaRecorder;
        this.fileName = fileName;
        startTime = System.currentTimeMillis();
        callback.onDurationChanged(0);
        scheduleTick();
    }

    private void stop(boolean cancel) {
        if (recorder == null) {
            return;
        }
        long duration = System.currentTimeMillis() - startTime;
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop throws when nothing was recorded yet
            recorded = false;
        }
        recorder.release();
        recorder = null;
        if (cancel || !recorded) {
            new File(fileName).delete();
        } else {
            callback.onCaptureFinished(duration);
        }
    }

    private void scheduleTick() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                self().send(new Tick());
            }
        }, 1000);
    }

    public interface Callback {
        void onDurationChanged(long duration);

        void onCaptureFinished(long duration);
    }

    public static class Start {
        public final String fileName;

        public Start(String fileName) {
            this.fileName = fileName;
        }
    }

    public static class Stop {
        public final boolean cancel;

        public Stop(boolean cancel) {
            this.cancel = cancel;
        }
    }

    private static class Tick {
    }
}
