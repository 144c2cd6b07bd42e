package unnamed;

import java.util.List;

/**
 * What the messenger is built with; made by ConfigurationBuilder.build.
 */
public class MessengerConfiguration extends AppContext {

    public final List<String> endpoints;
    public final List<String> trustedKeys;
    public final List<String> pinnedCertificates;
    public final List<String> preferredLanguages;
    public final int workerCount;
    public final int syncWorkerCount;
    public final PlatformProvider platformProvider;
    public final PlatformHandler platformHandler;
    public final MessageNotifier notificationProvider;
    public final DeviceCategory deviceCategory;
    public final PlatformType platformType;
    public final boolean debugEnabled;
    public final boolean autoConnectEnabled;
    public final ApiConfiguration apiConfiguration;
    public final String timeZone;
    public final String appName;
    public final String customAppName;

    public MessengerConfiguration(List<String> endpoints, List<String> trustedKeys, List<String> pinnedCertificates,
                                  List<String> preferredLanguages, int workerCount, int syncWorkerCount,
                                  PlatformProvider platformProvider, PlatformHandler platformHandler,
                                  MessageNotifier notificationProvider, DeviceCategory deviceCategory,
                                  PlatformType platformType, boolean debugEnabled, boolean autoConnectEnabled,
                                  ApiConfiguration apiConfiguration, String timeZone, String appName,
                                  String customAppName) {
        this.endpoints = endpoints;
        this.trustedKeys = trustedKeys;
        this.pinnedCertificates = pinnedCertificates;
        this.preferredLanguages = preferredLanguages;
        this.workerCount = workerCount;
        this.syncWorkerCount = syncWorkerCount;
        this.platformProvider = platformProvider;
        this.platformHandler = platformHandler;
        this.notificationProvider = notificationProvider;
        this.deviceCategory = deviceCategory;
        this.platformType = platformType;
        this.debugEnabled = debugEnabled;
        this.autoConnectEnabled = autoConnectEnabled;
        this.apiConfiguration = apiConfiguration;
        this.timeZone = timeZone;
        this.appName = appName;
        this.customAppName = customAppName;
    }
}
