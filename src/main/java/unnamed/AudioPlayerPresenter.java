/*
 * Plays one local audio file at a time through an Android MediaPlayer and reports start, progress,
 * completion and errors to a listener. Messages reach onEvent, which dispatches them to the play,
 * toggle, progress and teardown methods. The player's completion and error callbacks post messages
 * back to this actor instead of acting directly, so teardown also goes through onEvent. The state
 * field decides what a toggle does, and a 500 ms tick keeps rescheduling itself only while state
 * is 1.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.File;

public class AudioPlayerPresenter extends EventActor {
    public MediaPlayer mediaPlayer;
    public String currentPath;
    public final Context context;
    /**
     * Set to 0 when a play begins, 1 after a successful start or a resume, and 2 after a pause;
     * togglePlayback branches on it.
     */
    public int state = 0;
    public AudioPlayback.PlayerEventListener listener;

    public AudioPlayerPresenter(Context applicationContext, AudioPlayback.PlayerEventListener listener) {
        this.context = applicationContext;
        this.listener = listener;
    }

    @Override
    public void onEvent(Object object) {
        if(object instanceof PlayEvent){
            play(((PlayEvent) object).getPath());
        } else if(object instanceof CompletedEvent){
            finishPlayback();
        } else if(object instanceof TickEvent){
            sendProgress();
        } else if(object instanceof PlayPathEvent){
            togglePlayback(((PlayPathEvent) object).getPath());
        } else if(object instanceof ErrorEvent){
            stopPlayback();
        }
    }


    /**
     * currentPath is set first so that onError and onStopped report this path even when setup
     * fails below.
     */
    public void play(String path) {
        currentPath = path;
        // Releases any earlier player, so at most one MediaPlayer is held at a time.
        releasePlayer();
        state = 0;
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setDataSource(context, Uri.fromFile(new File(currentPath)));
            // prepare blocks until the file is ready; if the data source or prepare throws, the
            // catch block releases the player and reports the error.
            mediaPlayer.prepare();
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
            // The callbacks send messages to this actor rather than touching the player or the
            // listener, so completion and errors are handled inside onEvent.
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mediaPlayer) {
                    getSelf().send(new CompletedEvent());
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
                    getSelf().send(new ErrorEvent());
                    // Returning false makes MediaPlayer also call the completion listener after an
                    // error, so both an ErrorEvent and a CompletedEvent can arrive.
                    return false;
                }
            });
        } catch (Exception e) {
            releasePlayer();
            listener.onError(currentPath);
            return;
        }

        listener.onStarted(currentPath);
        // state becomes 1 only after the listener is told and the first tick is scheduled;
        // sendProgress reports only while state is 1.
        schedule(new TickEvent(), 500);
        state = 1;
    }

    /**
     * State 2 resumes and state 1 pauses; any other value starts a new play of the given path.
     */
    public void togglePlayback(String path) {
        if (state == 2)
            resumePlayback();
        else if (state == 1)
            pausePlayback();
        else
            play(path);
    }

    /**
     * Stop, reset and release run in order, then the field is nulled, so repeated calls do
     * nothing.
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Used for player errors: the player is dropped and the listener gets onError for the current
     * path.
     */
    public void stopPlayback() {
        releasePlayer();
        listener.onError(currentPath);
    }

    /**
     * Progress is position divided by duration. For example, 30000 ms into a 120000 ms file gives
     * 0.25.
     */
    public void sendProgress() {
        if (mediaPlayer != null && state == 1) {

            int dur = mediaPlayer.getDuration();
            float progress;
            // A zero duration reports 0 so the float division never yields NaN or infinity.
            if (dur == 0)
                progress = 0f;
            else
                progress = (float) mediaPlayer.getCurrentPosition() / dur;
            listener.onProgress(currentPath, progress);

            // The next tick is scheduled only inside this branch, so a pause or release ends the
            // chain of ticks.
            schedule(new TickEvent(), 500);
        }
    }

    /**
     * state becomes 2 whenever a player exists, even if it was not playing.
     */
    public void pausePlayback() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying())
                mediaPlayer.pause();
            state = 2;
        }
    }

    public void resumePlayback() {
        if (mediaPlayer != null) {
            if (!mediaPlayer.isPlaying()) mediaPlayer.start();
            state = 1;
        }
    }

    /**
     * Runs on normal completion: the player is released and the listener gets onStopped.
     */
    public void finishPlayback() {
        releasePlayer();
        listener.onStopped(currentPath);
    }




    /**
     * PlayEvent always starts a fresh play, while PlayPathEvent goes through togglePlayback.
     */
    public static class PlayEvent {
        public String path;

        public PlayEvent(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    public static class PlayPathEvent {
        public String path;

        public PlayPathEvent(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }

    public static class TickEvent {
    }

    public static class CompletedEvent {
    }

    public static class ErrorEvent {
    }
}
