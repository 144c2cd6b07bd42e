package unnamed;

import java.util.ArrayList;

/**
 * Stand-in media provider: this build has no WebRTC media engine, so it has no devices, every
 * media request fails, and nothing is ever recorded or cast.
 */
public class AndroidMediaProvider implements MediaProvider {
    @Override
    public ArrayList<String> getDeviceIds() {
        return new ArrayList<String>();
    }

    @Override
    public Query<MediaStream> getUserMedia(boolean audio, boolean video) {
        return Query.failure(new UnsupportedOperationException("No media engine"));
    }

    @Override
    public Query<MediaStream> getScreenCastUserMedia(boolean audio, boolean video, int callId, int peerId) {
        return Query.failure(new UnsupportedOperationException("No media engine"));
    }

    @Override
    public Query<DisplayMediaSession> getDisplayMedia(CapturerSource[] desktopCapturerSources, CapturerObserver desktopCapturerObserver) {
        return Query.failure(new UnsupportedOperationException("No media engine"));
    }

    @Override
    public Query<MediaStream> getVideoMedia(boolean audio, boolean video) {
        return Query.failure(new UnsupportedOperationException("No media engine"));
    }

    @Override
    public boolean hasAudio() {
        return false;
    }

    @Override
    public boolean hasVideo() {
        return false;
    }

    @Override
    public boolean isRecording() {
        return false;
    }

    @Override
    public boolean isScreenCasting() {
        return false;
    }
}
