/*
 * Mutable model of device properties: model, OS version, build id, memory and disk figures, root
 * and emulator flags, serial, manufacturer, locale and timezone. buildJson writes them into a
 * JsonBuilder2 under decrypted key names. The fields are public and also reachable through getters
 * and setters. This class sets none of them itself, so any that were never set are passed to
 * JsonBuilder2 as null.
 */
package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public class DeviceInfo2 extends BaseJsonModel {
    @Override
    @NonNull
    public JSONObject buildJson() {
        // Keys and fields are paired by the order of these calls, not by name; for example
        // osVersion is written under accessKey and rooted under tokenKey, so changing a pairing
        // changes the JSON layout.
        return new JsonBuilder2()
                .put((String) CommonKeys.deviceModelKey.decrypt(), deviceModel)
                .put((String) DeviceInfoKeys.accessKey.decrypt(), osVersion)
                .put((String) DeviceInfoKeys.deviceKey.decrypt(), buildId)
                .put((String) DeviceInfoKeys.refreshKey.decrypt(), freeMemory)
                .put((String) DeviceInfoKeys.clientKey.decrypt(), diskTotal)
                .put((String) DeviceInfoKeys.tokenKey.decrypt(), rooted)
                .put((String) DeviceInfoKeys.sealKey.decrypt(), manufacturer)
                .put((String) DeviceInfoKeys.nonceKey.decrypt(), totalMemory)
                .put((String) DeviceInfoKeys.hashKey.decrypt(), emulator)
                .put((String) DeviceInfoKeys.saltKey.decrypt(), serial)
                .put((String) DeviceInfoKeys.ivKey.decrypt(), timezone)
                .put((String) DeviceInfoKeys.pinKey.decrypt(), locale);
    }

    public String getBuildId() {
        return buildId;
    }

    public void setTimezone(String string) {
        timezone = string;
    }

    public void setRooted(Boolean bool) {
        rooted = bool;
    }

    public void setTotalMemory(Long l) {
        totalMemory = l;
    }

    public void setBuildId(String string) {
        buildId = string;
    }

    public String getSerial() {
        return serial;
    }

    public Long getTotalMemory() {
        return totalMemory;
    }

    public void setManufacturer(String string) {
        manufacturer = string;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public void setLocale(String string) {
        locale = string;
    }

    public Boolean getEmulator() {
        return emulator;
    }

    public Long getDiskTotal() {
        return diskTotal;
    }

    public Boolean getRooted() {
        return rooted;
    }

    public void setDiskTotal(Long l) {
        diskTotal = l;
    }

    public void setSerial(String string) {
        serial = string;
    }

    public void setEmulator(Boolean bool) {
        emulator = bool;
    }

    public void setFreeMemory(Long l) {
        freeMemory = l;
    }

    public void setOsVersion(String string) {
        osVersion = string;
    }

    public String getLocale() {
        return locale;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public Long getFreeMemory() {
        return freeMemory;
    }

    public void setDeviceModel(String string) {
        deviceModel = string;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Every field starts null until its setter or a direct assignment runs; the boxed Long and
     * Boolean types let an unknown value stay null, distinct from 0 or false.
     */
    public String deviceModel;

    public String osVersion;

    public String  buildId;

    public Long    totalMemory;

    public String  serial;

    public String  manufacturer;

    public Boolean    rooted;

    public Long    diskTotal;

    public Long freeMemory;

    public Boolean emulator;

    public String  locale;

    public String  timezone;

}
