/*
 * Immutable value holding a label and two TimeoutSpec entries, each paired with its own boolean
 * flag. Every field is final and set only in the constructor, which does no validation, so null
 * labels or specs pass through unchanged.
 */
package io.codevo.misalix.octopus.internal;

public final class ScanResult2 {
    public final boolean primaryFlag;
    public final String label;
    public final boolean secondaryFlag;
    public final TimeoutSpec primaryInfo;
    public final TimeoutSpec secondaryInfo;

    public ScanResult2(String label, TimeoutSpec primaryInfo, boolean primaryFlag, TimeoutSpec secondaryInfo, boolean secondaryFlag) {
        this.label = label;
        this.primaryInfo = primaryInfo;
        this.primaryFlag = primaryFlag;
        this.secondaryInfo = secondaryInfo;
        this.secondaryFlag = secondaryFlag;
    }

    public boolean isSecondaryFlag() {
        return this.secondaryFlag;
    }

    public String getLabel() {
        return this.label;
    }

    public boolean isPrimaryFlag() {
        return this.primaryFlag;
    }

    public TimeoutSpec getPrimaryInfo() {
        return this.primaryInfo;
    }

    public TimeoutSpec getSecondaryInfo() {
        return this.secondaryInfo;
    }
}
