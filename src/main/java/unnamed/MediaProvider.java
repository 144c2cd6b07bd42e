package unnamed;

import java.util.ArrayList;

/**
 * Source of camera, microphone and screen media for calls.
 */
public interface MediaProvider {
    ArrayList<String> getDeviceIds();

    Query<MediaStream> getUserMedia(boolean audio, boolean video);

    Query<MediaStream> getScreenCastUserMedia(boolean audio, boolean video, int callId, int peerId);

    Query<DisplayMediaSession> getDisplayMedia(CapturerSource[] desktopCapturerSources, CapturerObserver desktopCapturerObserver);

    Query<MediaStream> getVideoMedia(boolean audio, boolean video);

    boolean hasAudio();

    boolean hasVideo();

    boolean isRecording();

    boolean isScreenCasting();
}
