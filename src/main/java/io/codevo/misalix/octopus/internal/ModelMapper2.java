package io.codevo.misalix.octopus.internal;

/**
 * Null input gives null. Otherwise each call builds a new DeviceInfo2, and fields not set below
 * keep their defaults.
 */
public class ModelMapper2 implements ResponseMapper2 {
    @Override
    public DeviceInfo2 map(DeviceInfo3 param) {
        if (param == null) return null;
        DeviceInfo2 targetObject = new DeviceInfo2();
        targetObject.setDeviceModel(param.getUserId());
        targetObject.setOsVersion(param.getDeviceId());
        targetObject.setFreeMemory(param.getLastSeen());
        targetObject.setDiskTotal(param.getBootTime());
        targetObject.setBuildId(param.getOsVersion());
        targetObject.setRooted(param.getRooted());
        targetObject.setManufacturer(param.getAppVersion());
        targetObject.setTotalMemory(param.getFirstSeen());
        targetObject.setEmulator(param.getEmulator());
        targetObject.setSerial(param.getLocale());
        targetObject.setTimezone(param.getTimezone());
        targetObject.setLocale(param.getCarrier());
        return targetObject;
    }
}
