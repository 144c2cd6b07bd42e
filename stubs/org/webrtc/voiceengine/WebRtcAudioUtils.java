// Stand-in for WebRTC's legacy audio settings (org.webrtc.voiceengine of org.webrtc:google-webrtc, not on Maven Central): only the members this app calls.
package org.webrtc.voiceengine;

/** Holds the echo-canceller preference; the audio engine in use does not read it. */
public final class WebRtcAudioUtils {
    private static volatile boolean useWebRtcBasedAcousticEchoCanceler;

    private WebRtcAudioUtils() {
    }

    public static void setWebRtcBasedAcousticEchoCanceler(boolean enable) {
        useWebRtcBasedAcousticEchoCanceler = enable;
    }
}
