package io.codevo.misalix.octopus.internal;

import androidx.annotation.NonNull;

import java.util.Formatter;

/**
 * Builds and serializes collected device metadata.
 */
public class DeviceInfoBuilder {
    /**
     * Always 2. It leads the serialize() output and is the first argument to the toString()
     * format.
     */
    public final int version = 2;
    public String model;
    public String brand;
    public String device;
    public String product;
    public String hardware;
    public String fingerprint;
    /**
     * Boxed types, so an SDK level or uptime that was never set stays null.
     */
    public Integer sdkLevel;
    public String cpuAbi;
    public String serial;
    public Long uptime;
    public String kernel;
    public String bootloader;

    /**
     * All fields start null. Setters return this so calls can be chained.
     */
    public DeviceInfoBuilder() {
    }

    /** Sets the ABI reported by the device. */
    public DeviceInfoBuilder setCpuAbi(String cpuAbi) {
        this.cpuAbi = cpuAbi;
        return this;
    }

    /** Returns the kernel string collected from the device. */
    public String getKernel() {
        return kernel;
    }

    /** Sets the SDK level. */
    public DeviceInfoBuilder setSdkLevel(Integer sdkLevel) {
        this.sdkLevel = sdkLevel;
        return this;
    }

    /** Stores the device uptime. */
    public DeviceInfoBuilder setUptime(Long uptime) {
        this.uptime = uptime;
        return this;
    }

    /** Sets the device name. */
    public DeviceInfoBuilder setDevice(String device) {
        this.device = device;
        return this;
    }

    /**
     * Fields are joined with no separator, so brand "ab" with model "c" gives the same text as
     * brand "a" with model "bc". Fingerprint and bootloader are not included. Reordering the terms
     * changes the output.
     */
    public String serialize() {
        return version
                + brand
                + model
                + StringUtils.nullToEmpty(device)
                + product
                + hardware
                + StringUtils.toStringOrEmpty(sdkLevel)
                + StringUtils.nullToEmpty(cpuAbi)
                + StringUtils.nullToEmpty(serial)
                + uptime
                + kernel;
    }

    /** Stores the build fingerprint. */
    public DeviceInfoBuilder setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
        return this;
    }

    /** Returns the collected serial number. */
    public String getSerial() {
        return serial;
    }

    /** Sets the device brand. */
    public DeviceInfoBuilder setBrand(String brand) {
        this.brand = brand;
        return this;
    }

    /** Returns the collected CPU ABI. */
    public String getCpuAbi() {
        return cpuAbi;
    }

    /** Sets the reported model. */
    public DeviceInfoBuilder setModel(String model) {
        this.model = model;
        return this;
    }

    /** Returns the collected brand value. */
    public String getBrand() {
        return brand;
    }

    public DeviceInfoBuilder setProduct(String product) {
        this.product = product;
        return this;
    }

    public String getModel() {
        return model;
    }

    public String getBootloader() {
        return bootloader;
    }

    /** Stores the kernel string. */
    public DeviceInfoBuilder setKernel(String kernel) {
        this.kernel = kernel;
        return this;
    }

    /** Returns the hardware string. */
    public String getHardware() {
        return hardware;
    }

    /** Sets the hardware identifier. */
    public DeviceInfoBuilder setHardware(String hardware) {
        this.hardware = hardware;
        return this;
    }

    /** Returns the collected device name. */
    public String getDevice() {
        return device;
    }

    /** Returns the collected uptime. */
    public Long getUptime() {
        return uptime;
    }

    /** Stores the bootloader name. */
    public DeviceInfoBuilder setBootloaderName(String bootloader) {
        this.bootloader = bootloader;
        return this;
    }

    /** Returns the collected product string. */
    public String getProduct() {
        return product;
    }

    /**
     * Returns device information version
     */
    public int getVersion() {
        return version;
    }

    /**
     * Stores the collected serial number.
     */
    public DeviceInfoBuilder setSerial(String serial) {
        this.serial = serial;
        return this;
    }

    /**
     * Returns SDK level
     */
    public Integer getSdkLevel() {
        return sdkLevel;
    }

    /**
     * Exposes the collected fingerprint value.
     */
    public String getFingerprint() {
        return fingerprint;
    }

    @NonNull
    @Override
    public String toString() {
        // Arguments follow declaration order, with version first and fingerprint last. The decoded
        // format string consumes them in this order.
        return new Formatter().format((String) EncodedKeys.encodedKey.decrypt(), version, brand, model, device, product, hardware, sdkLevel, cpuAbi, serial, uptime, kernel, bootloader, fingerprint).toString();
    }
}
