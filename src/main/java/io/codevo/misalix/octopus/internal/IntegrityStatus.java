/*
 * Holds thirteen integrity flags, all false until set, exposed through RuntimeIntegrityStatus
 * getters and packed into one int by toBitmask. The public fields, the setters and the getters all
 * touch the same state, so a write through any path shows up in the bitmask. toBitmask gives each
 * flag a fixed bit from 0 to 12, so the whole status fits in the low 13 bits of an int.
 */
package io.codevo.misalix.octopus.internal;

import io.codevo.misalix.octopus.runtime.RuntimeIntegrityStatus;

public class IntegrityStatus implements RuntimeIntegrityStatus {

    public boolean emulatorDetected;
    public boolean hookDetected;
    public boolean tamperDetected;
    public boolean debuggerAttached;
    public boolean sslPinningFailed;
    public boolean rootDetected;
    public boolean appCloned;
    public boolean bootloaderUnlocked;
    public boolean adbEnabled;
    public boolean mockLocation;
    public boolean vpnActive;
    public boolean simulatorDetected;
    public boolean devBuildSigned;

    /**
     * Assigns false to every flag explicitly, which matches Java's default for boolean fields. A
     * new status therefore gives toBitmask() == 0.
     */
    public IntegrityStatus() {
        emulatorDetected = false;
        hookDetected = false;
        tamperDetected = false;
        debuggerAttached = false;
        sslPinningFailed = false;
        rootDetected = false;
        appCloned = false;
        bootloaderUnlocked = false;
        adbEnabled = false;
        mockLocation = false;
        vpnActive = false;
        simulatorDetected = false;
        devBuildSigned = false;
    }

    public void setEmulatorDetected(boolean emulatorDetected) {
        this.emulatorDetected = emulatorDetected;
    }

    public void setHookDetected(boolean hookDetected) {
        this.hookDetected = hookDetected;
    }

    public void setTamperDetected(boolean tamperDetected) {
        this.tamperDetected = tamperDetected;
    }

    public void setDebuggerAttached(boolean debuggerAttached) {
        this.debuggerAttached = debuggerAttached;
    }

    public void setSslPinningFailed(boolean sslPinningFailed) {
        this.sslPinningFailed = sslPinningFailed;
    }

    public void setRootDetected(boolean rootDetected) {
        this.rootDetected = rootDetected;
    }

    public void setAppCloned(boolean appCloned) {
        this.appCloned = appCloned;
    }

    public void setBootloaderUnlocked(boolean bootloaderUnlocked) {
        this.bootloaderUnlocked = bootloaderUnlocked;
    }

    public void setAdbEnabled(boolean adbEnabled) {
        this.adbEnabled = adbEnabled;
    }

    public void setMockLocation(boolean mockLocation) {
        this.mockLocation = mockLocation;
    }

    public void setVpnActive(boolean vpnActive) {
        this.vpnActive = vpnActive;
    }

    public void setSimulatorDetected(boolean simulatorDetected) {
        this.simulatorDetected = simulatorDetected;
    }

    public void setDevBuildSigned(boolean devBuildSigned) {
        this.devBuildSigned = devBuildSigned;
    }

    @Override
    public boolean isEmulatorDetected() {
        return emulatorDetected;
    }

    @Override
    public boolean isHookDetected() {
        return hookDetected;
    }

    @Override
    public boolean isTamperDetected() {
        return tamperDetected;
    }

    @Override
    public boolean isDebuggerAttached() {
        return debuggerAttached;
    }

    @Override
    public boolean isSslPinningFailed() {
        return sslPinningFailed;
    }

    @Override
    public boolean isRootDetected() {
        return rootDetected;
    }

    @Override
    public boolean isAppCloned() {
        return appCloned;
    }

    @Override
    public boolean isBootloaderUnlocked() {
        return bootloaderUnlocked;
    }

    @Override
    public boolean isAdbEnabled() {
        return adbEnabled;
    }

    @Override
    public boolean isMockLocation() {
        return mockLocation;
    }

    @Override
    public boolean isVpnActive() {
        return vpnActive;
    }

    @Override
    public boolean isSimulatorDetected() {
        return simulatorDetected;
    }

    @Override
    public boolean isDevBuildSigned() {
        return devBuildSigned;
    }

    /**
     * The bit positions follow the order of the lines below: emulatorDetected is bit 0 (value 1)
     * and devBuildSigned is bit 12 (value 4096). Example: only rootDetected (bit 5, value 32) and
     * adbEnabled (bit 8, value 256) set gives 288. Reordering or inserting a line changes the
     * meaning of every later bit for anything that reads the int.
     */
    public int toBitmask() {
        int mask = 0;
        mask |= toBit(emulatorDetected, 0);
        mask |= toBit(hookDetected, 1);
        mask |= toBit(tamperDetected, 2);
        mask |= toBit(debuggerAttached, 3);
        mask |= toBit(sslPinningFailed, 4);
        mask |= toBit(rootDetected, 5);
        mask |= toBit(appCloned, 6);
        mask |= toBit(bootloaderUnlocked, 7);
        mask |= toBit(adbEnabled, 8);
        mask |= toBit(mockLocation, 9);
        mask |= toBit(vpnActive, 10);
        mask |= toBit(simulatorDetected, 11);
        // The highest bit used is 12, so the mask stays between 0 and 8191 and is never negative.
        mask |= toBit(devBuildSigned, 12);
        return mask;
    }

    /**
     * Returns 1 << bit when isSet is true, otherwise 0. Java masks int shift counts to five bits,
     * so bit must stay within 0 to 31 to mean what it says.
     */
    public final int toBit(boolean isSet, int bit) {
        return (isSet ? 1 : 0) << bit;
    }
}
