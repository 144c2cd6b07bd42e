/*
 * Shares one WebRTC AudioSource across callers by reference counting. The first acquire builds the
 * holder with mandatory noise suppression and echo cancellation, plus audio settings chosen by
 * device model, and later acquires only raise the count. Each release lowers the count, and the
 * last one disposes the source and clears the shared instance. Every count change happens under
 * the static lock.
 */
package unnamed;

import android.os.Build;

import java.util.HashSet;
import java.util.Set;

import org.webrtc.AudioSource;
import org.webrtc.MediaConstraints;
import org.webrtc.voiceengine.WebRtcAudioManager;
import org.webrtc.voiceengine.WebRtcAudioUtils;

public class AudioSourceHolder {
    public static final Object lock = new Object();
    public static AudioSourceHolder instance;
    public AudioSource audioSource;
    /**
     * Starts at 1 because the constructor runs only for the first acquire.
     */
    public int refCount = 1;
    public boolean started = false;

    public AudioSourceHolder() {
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("googNoiseSuppression", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("googEchoCancellation", "true"));

        Set<String> devicesWithAecImproved = new HashSet<String>() {{
            add("Pixel");
            add("Pixel XL");
            add("Moto G5");
            add("Moto G (5S) Plus");
            add("Moto G4");
            add("TA-1053");
            add("Mi A1");
            add("E5823");
            add("Redmi Note 5");
            add("FP2");
            add("MI 5");
        }};

        Set<String> devicesWithAudioEffects = new HashSet<String>() {{
            add("Pixel");
            add("Pixel XL");
        }};

        // Both sets are matched against Build.MODEL by exact string.
        boolean deviceHasAudioEffects = devicesWithAudioEffects.contains(Build.MODEL);
        if (devicesWithAecImproved.contains(Build.MODEL)) {
            // Listed models switch on WebRTC's own acoustic echo canceler.
            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true);
        }
        // Models outside the audio-effects set are barred from OpenSL ES audio.
        if (!deviceHasAudioEffects) {
            WebRtcAudioManager.setBlacklistDeviceForOpenSLESUsage(true);
        }

        // WebRtcBase.peerConnectionFactory must already be set before the first acquire.
        this.audioSource = WebRtcBase.peerConnectionFactory.createAudioSource(constraints);
    }

    public static AudioSourceHolder acquire() {
        synchronized (lock) {
            if (instance == null) {
                return instance = new AudioSourceHolder();
            } else {
                instance.refCount++;
                return instance;
            }
        }
    }

    public AudioSource getAudioSource() {
        return audioSource;
    }

    public void release() {
        synchronized (lock) {
            refCount--;
            // Disposal needs the count at zero and this object still to be the shared instance.
            // After disposal the next acquire builds a new holder.
            if (refCount == 0 && instance == this) {
                instance = null;
                audioSource.dispose();
            }
        }
    }
}
