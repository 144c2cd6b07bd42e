package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Collects the messenger's settings; build makes the configuration from what was set.
 */
public class ConfigurationBuilder {

    private final ArrayList<String> endpoints = new ArrayList<>();
    private final ArrayList<String> trustedKeys = new ArrayList<>();
    private final ArrayList<String> pinnedCertificates = new ArrayList<>();
    private final ArrayList<String> preferredLanguages = new ArrayList<>();
    private int workerCount;
    private int syncWorkerCount;
    private PlatformProvider platformProvider;
    private PlatformHandler platformHandler;
    private MessageNotifier notificationProvider;
    private DeviceCategory deviceCategory;
    private PlatformType platformType;
    private boolean debugEnabled;
    private boolean autoConnectEnabled;
    private ApiConfiguration apiConfiguration;
    private String timeZone;
    private String appName;
    private String customAppName;

    public void addEndpoint(String endpoint) {
        endpoints.add(endpoint);
    }

    public void addTrustedKey(String key) {
        trustedKeys.add(key);
    }

    public void addPinnedCertificate(String certificate) {
        pinnedCertificates.add(certificate);
    }

    public void addPreferredLanguage(String language) {
        preferredLanguages.add(language);
    }

    public void setWorkerCount(int workerCount) {
        this.workerCount = workerCount;
    }

    public void setSyncWorkerCount(int syncWorkerCount) {
        this.syncWorkerCount = syncWorkerCount;
    }

    public void setPlatformProvider(PlatformProvider platformProvider) {
        this.platformProvider = platformProvider;
    }

    public void setPlatformHandler(PlatformHandler platformHandler) {
        this.platformHandler = platformHandler;
    }

    public void setNotificationProvider(MessageNotifier notificationProvider) {
        this.notificationProvider = notificationProvider;
    }

    public void setDeviceCategory(DeviceCategory deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    public void setPlatformType(PlatformType platformType) {
        this.platformType = platformType;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void setAutoConnectEnabled(boolean autoConnectEnabled) {
        this.autoConnectEnabled = autoConnectEnabled;
    }

    public void setApiConfiguration(ApiConfiguration apiConfiguration) {
        this.apiConfiguration = apiConfiguration;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCustomAppName(String customAppName) {
        this.customAppName = customAppName;
    }

    public MessengerConfiguration build() {
        return new MessengerConfiguration(
                Collections.unmodifiableList(new ArrayList<>(endpoints)),
                Collections.unmodifiableList(new ArrayList<>(trustedKeys)),
                Collections.unmodifiableList(new ArrayList<>(pinnedCertificates)),
                Collections.unmodifiableList(new ArrayList<>(preferredLanguages)),
                workerCount, syncWorkerCount, platformProvider, platformHandler, notificationProvider,
                deviceCategory, platformType, debugEnabled, autoConnectEnabled, apiConfiguration, timeZone,
                appName, customAppName);
    }
}
