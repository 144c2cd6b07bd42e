/*
 * Static entry point for media capture in which every call is forwarded to one shared
 * MediaProvider, an AndroidMediaProvider unless the field is replaced. Camera, microphone,
 * screen-cast and display-capture requests come back as Query objects, while the has and is
 * methods report the provider's current audio, video, recording and screen-cast state.
 */
package unnamed;

import java.util.ArrayList;

public final class MediaFacade {
    /**
     * Public and mutable, so assigning another provider redirects every later call; calls made
     * before the swap went to the old provider.
     */
    public static MediaProvider provider = new AndroidMediaProvider();

    public static ArrayList<String> getDeviceIds() {
        return provider.getDeviceIds();
    }

    public static Query<MediaStream> getUserMedia(final boolean audio, final boolean video) {
        return provider.getUserMedia(audio, video);
    }

    public static Query<MediaStream> getScreenCastUserMedia(final boolean audio, final boolean video, final int callId, final int peerId) {
        // Only this method logs before delegating, under the SCREENCAST tag.
        Log2.debug("SCREENCAST", "WebRTC getScreenCastUserMedia started");
        return provider.getScreenCastUserMedia(audio, video, callId, peerId);
    }

    public static Query<DisplayMediaSession> getDisplayMedia(final CapturerSource[] desktopCapturerSources, final CapturerObserver desktopCapturerObserver) {
        return provider.getDisplayMedia(desktopCapturerSources, desktopCapturerObserver);
    }

    public static Query<MediaStream> getVideoMedia(final boolean audio, final boolean video) {
        return provider.getVideoMedia(audio, video);
    }

    public static boolean hasAudio() {
        return provider.hasAudio();
    }

    public static boolean hasVideo() {
        return provider.hasVideo();
    }

    public static boolean isRecording() {
        return provider.isRecording();
    }

    public static boolean isScreenCasting() {
        return provider.isScreenCasting();
    }
}
