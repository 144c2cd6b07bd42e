package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Plays one audio file at a time with the platform MediaPlayer; a track is named by its file path.
 * Playing the current track again pauses it, or resumes it when paused. Registered listeners hear
 * of start, pause, stop and completion.
 */
public class AudioService extends Actor {
    public final Context context;
    public final ArrayList<PlayerEventListener> listeners = new ArrayList<PlayerEventListener>();
    public MediaPlayer player;
    public String currentTrack;

    public AudioService(Context context) {
        this.context = context;
    }

    @Override
    public void onReceive(Object message) {
        if (message instanceof PlayTrack) {
            play(((PlayTrack) message).trackId);
        } else if (message instanceof RegisterListener) {
            listeners.add(((RegisterListener) message).listener);
        } else if (message instanceof StopAll) {
            stop();
        } else if (message instanceof TrackCompleted) {
            String trackId = ((TrackCompleted) message).trackId;
            if (trackId.equals(currentTrack)) {
                release();
                for (PlayerEventListener listener : listeners) {
                    listener.onComplete(trackId);
                }
            }
        } else {
            super.onReceive(message);
        }
    }

    private void play(final String trackId) {
        if (trackId == null) {
            return;
        }
        if (player != null && trackId.equals(currentTrack)) {
            if (player.isPlaying()) {
                player.pause();
                float progress = player.getDuration() > 0 ? player.getCurrentPosition() / (float) player.getDuration() : 0;
                for (PlayerEventListener listener : listeners) {
                    listener.onPause(trackId, progress);
                }
            } else {
                player.start();
                for (PlayerEventListener listener : listeners) {
                    listener.onStart(trackId);
                }
            }
            return;
        }
        stop();
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(trackId);
            mediaPlayer.prepare();
        } catch (IOException e) {
            Log2.error("AudioService", "Can't play " + trackId + ": " + e);
            mediaPlayer.release();
            for (PlayerEventListener listener : listeners) {
                listener.onStop(trackId);
            }
            return;
        }
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                self().send(new TrackCompleted(trackId));
            }
        });
        mediaPlayer.start();
        player = mediaPlayer;
        currentTrack = trackId;
        for (PlayerEventListener listener : listeners) {
            listener.onStart(trackId);
        }
    }

    private void stop() {
        if (player == null) {
            return;
        }
        String trackId = currentTrack;
        player.stop();
        release();
        for (PlayerEventListener listener : listeners) {
            listener.onStop(trackId);
        }
    }

    private void release() {
        player.release();
        player = null;
        currentTrack = null;
    }

    public interface PlayerEventListener {
        void onStart(String trackId);

        void onPause(String trackId, float progress);

        void onStop(String trackId);

        void onProgress(String trackId, float progress);

        void onComplete(String trackId);
    }

    public static class PlayTrack {
        public final String trackId;

        public PlayTrack(String trackId) {
            this.trackId = trackId;
        }
    }

    public static class RegisterListener {
        public final PlayerEventListener listener;

        public RegisterListener(PlayerEventListener listener) {
            this.listener = listener;
        }
    }

    public static class StopAll {
    }

    private static class TrackCompleted {
        public final String trackId;

        public TrackCompleted(String trackId) {
            this.trackId = trackId;
        }
    }
}
