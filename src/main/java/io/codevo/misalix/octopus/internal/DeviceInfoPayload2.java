/*
 * Immutable set of device facts, such as model, memory, storage and the rooted, debuggable,
 * emulator and ADB flags, that turns itself into a JSONObject for the JsonSource contract. Every
 * field is a boxed type, so any of them may be null. toJson decodes each JSON key from
 * EndpointKeyStrings at call time and writes the values through JsonHelper.putSafely, in the same
 * order as the constructor's parameters.
 */
package io.codevo.misalix.octopus.internal;

import org.json.JSONObject;

public final class DeviceInfoPayload2 implements JsonSource {

    public final String name;
    public final String model;
    public final Long sdkLevel;
    public final Long uptime;
    public final Long totalMemory;
    public final Integer cpuCount;
    public final String region;
    public final Long freeStorage;
    public final Boolean rooted;
    public final Boolean debuggable;
    public final Boolean developerMode;
    public final Boolean emulator;
    public final String serial;
    public final Boolean adbEnabled;
    public final String locale;
    /**
     * Nested payload written under keyP as its own JSON value; it is the only field that toJson
     * skips when null.
     */
    public final StatusPayload location;

    /**
     * Stores each argument as given, with no checks; null is accepted for every parameter.
     */
    public DeviceInfoPayload2(String name, String model, Long sdkLevel, Long uptime, Long totalMemory, Integer cpuCount, String region, Long freeStorage, Boolean rooted, Boolean debuggable, Boolean developerMode, Boolean emulator, String serial, Boolean adbEnabled, String locale, StatusPayload location) {
        this.name = name;
        this.model = model;
        this.sdkLevel = sdkLevel;
        this.uptime = uptime;
        this.totalMemory = totalMemory;
        this.cpuCount = cpuCount;
        this.region = region;
        this.freeStorage = freeStorage;
        this.rooted = rooted;
        this.debuggable = debuggable;
        this.developerMode = developerMode;
        this.emulator = emulator;
        this.serial = serial;
        this.adbEnabled = adbEnabled;
        this.locale = locale;
        this.location = location;
    }

    public String getRegion() {
        return region;
    }

    public Boolean getEmulator() {
        return emulator;
    }

    public Long getFreeStorage() {
        return freeStorage;
    }

    public String getModel() {
        return model;
    }

    public Boolean getRooted() {
        return rooted;
    }

    public String getSerial() {
        return serial;
    }

    public StatusPayload getLocation() {
        return location;
    }

    public Boolean getDebuggable() {
        return debuggable;
    }

    public Long getTotalMemory() {
        return totalMemory;
    }

    public Boolean getAdbEnabled() {
        return adbEnabled;
    }

    public Long getSdkLevel() {
        return sdkLevel;
    }

    public Boolean getDeveloperMode() {
        return developerMode;
    }

    public String getName() {
        return name;
    }

    public Long getUptime() {
        return uptime;
    }

    public String getLocale() {
        return locale;
    }

    public Integer getCpuCount() {
        return cpuCount;
    }

    @Override
    public JSONObject toJson() {
        // A new object is built on each call, and the key strings are decoded again each time, so
        // calls share no state.
        JSONObject json = new JSONObject();
        // How putSafely handles a null value is left to JsonHelper; only the location gets an
        // explicit null guard in this method.
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyA.decrypt(), getName());
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyB.decrypt(), getModel());
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyC.decrypt(), getSdkLevel());
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyD.decrypt(), getUptime());
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyE.decrypt(), getTotalMemory());
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyF.decrypt(), getCpuCount());
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyG.decrypt(), getRegion());
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyH.decrypt(), getFreeStorage());
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyI.decrypt(), getRooted());
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyJ.decrypt(), getDebuggable());
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyK.decrypt(), getDeveloperMode());
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyL.decrypt(), getEmulator());
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyM.decrypt(), getSerial());
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyN.decrypt(), getAdbEnabled());
        JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyO.decrypt(), getLocale());
        // The guard is needed because toJsonValue is called on the location itself, which would
        // throw NullPointerException when it is null.
        if (getLocation() != null) {
            JsonHelper.putSafely(json, (String) EndpointKeyStrings.keyP.decrypt(), getLocation().toJsonValue());
        }

        return json;
    }
}
