// Stand-in for WebRTC's legacy audio settings (org.webrtc.voiceengine of org.webrtc:google-webrtc, not on Maven Central): only the members this app calls.
package org.webrtc.voiceengine;

/** Holds the OpenSL ES blacklist preference; the audio engine in use does not read it. */
public final class WebRtcAudioManager {
    private static volatile boolean blacklistDeviceForOpenSLESUsage;

    private WebRtcAudioManager() {
    }

    public static void setBlacklistDeviceForOpenSLESUsage(boolean enable) {
        blacklistDeviceForOpenSLESUsage = enable;
    }
}
