package io.codevo.misalix.octopus.internal;

public enum ScanError {

    DEVICE_PREPARATION_FAILED("a"),
    CANNOT_CREATE_DEVICE("b"),
    CANNOT_SEND_SCAN_RESULTS("c"),
    /**
     * NOT_SPECIFIED has an empty code, unlike the single-letter codes.
     */
    NOT_SPECIFIED("");

    public final String code;

    ScanError(String code) {
        this.code = code;
    }

    public static ScanError[] all() {
        return new ScanError[]{DEVICE_PREPARATION_FAILED, CANNOT_CREATE_DEVICE, CANNOT_SEND_SCAN_RESULTS, NOT_SPECIFIED};
    }
}
