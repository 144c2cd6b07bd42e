package io.codevo.misalix.octopus.internal;

/**
 * Plain holder with wrapper types, so every field stays null until set. No setter checks its
 * input, and the public fields can be written directly, bypassing the setters.
 */
public class DeviceInfo3 {

    public String deviceId;
    public String userId;
    public String appVersion;
    public String osVersion;
    public String carrier;
    public String timezone;
    public String locale;
    public Long bootTime;
    public Boolean rooted;
    public Boolean emulator;
    public Long firstSeen;
    public Long lastSeen;

    public String getDeviceId() {
        return deviceId;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public Boolean getRooted() {
        return rooted;
    }

    public void setRooted(Boolean rooted) {
        this.rooted = rooted;
    }

    public void setFirstSeen(Long firstSeen) {
        this.firstSeen = firstSeen;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getAppVersion() {
        return this.appVersion;
    }

    public Long getLastSeen() {
        return this.lastSeen;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Boolean getEmulator() {
        return this.emulator;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public String getTimezone() {
        return this.timezone;
    }

    public String getUserId() {
        return this.userId;
    }

    public Long getFirstSeen() {
        return this.firstSeen;
    }

    public void setBootTime(Long bootTime) {
        this.bootTime = bootTime;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public void setEmulator(Boolean emulator) {
        this.emulator = emulator;
    }

    public void setLastSeen(Long lastSeen) {
        this.lastSeen = lastSeen;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Long getBootTime() {
        return this.bootTime;
    }

    public String getLocale() {
        return this.locale;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCarrier() {
        return this.carrier;
    }

}
