package com.lantefen.bexandroidsdk.n.bexdomain;

public class DeviceInfo {

    String appName;
    String appVersion;
    String sdkVersion;
    String deviceOs;
    String deviceType;
    String deviceTypeCode;
    String screenDensity;
    boolean jailbreak;
    String uniqDeviceId;

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setDeviceOs(String deviceOs) {
        this.deviceOs = deviceOs;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceTypeCode(String deviceTypeCode) {
        this.deviceTypeCode = deviceTypeCode;
    }

    public void setScreenDensity(String screenDensity) {
        this.screenDensity = screenDensity;
    }

    public void setJailbreak(boolean jailbreak) {
        this.jailbreak = jailbreak;
    }

    public void setUniqDeviceId(String uniqDeviceId) {
        this.uniqDeviceId = uniqDeviceId;
    }
}
