package unnamed;

import java.util.HashSet;
import java.util.Locale;

/**
 * The messenger's settings as set on this device for this run, and the muted peers. Nothing sets
 * offline, auto-download, background, animations or compact mode, so they read false. The app
 * language is the device's; the messenger is online only while connected to the messaging server,
 * which this build has none of.
 */
public class SettingsModule {

    private final HashSet<Peer> mutedPeers = new HashSet<>();
    private volatile boolean silentMode;
    private volatile boolean autoPlay;
    private volatile boolean vibration;
    private volatile boolean notifications;
    private volatile boolean soundEnabled;
    private volatile boolean darkMode;
    private volatile boolean alwaysOnline;
    private volatile boolean showOnline;
    private volatile String appStatus;

    public synchronized boolean isPeerMuted(Peer peer) {
        return mutedPeers.contains(peer);
    }

    public synchronized void setChatMuted(Peer peer, boolean muted) {
        if (muted) {
            mutedPeers.add(peer);
        } else {
            mutedPeers.remove(peer);
        }
    }

    public void setSilentMode(boolean enable) {
        silentMode = enable;
    }

    public void setAutoPlay(boolean enable) {
        autoPlay = enable;
    }

    public void setVibration(boolean enable) {
        vibration = enable;
    }

    public void setNotifications(boolean enable) {
        notifications = enable;
    }

    public void setSoundEnabled(boolean enable) {
        soundEnabled = enable;
    }

    public void setDarkMode(boolean enable) {
        darkMode = enable;
    }

    public void setAlwaysOnline(boolean enable) {
        alwaysOnline = enable;
    }

    public void setShowOnline(boolean enable) {
        showOnline = enable;
    }

    public void setAppStatus(String status) {
        appStatus = status;
    }

    public boolean isOfflineMode() {
        return false;
    }

    public boolean isVibrationEnabled() {
        return vibration;
    }

    public boolean isAutoDownload() {
        return false;
    }

    public boolean isBackgroundMode() {
        return false;
    }

    public boolean isAnimationsEnabled() {
        return false;
    }

    public boolean isDarkTheme() {
        return darkMode;
    }

    public boolean isCompactMode() {
        return false;
    }

    public String getAppLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public boolean isOnline() {
        return false;
    }
}
