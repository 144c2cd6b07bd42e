package io.codevo.misalix.octopus.internal;

public enum NetworkType2 {
    GSM,
    CDMA,
    LTE,
    WCDMA,
    NR,
    TDSCDMA;

    /**
     * Returns a new array on every call, so callers may modify it freely.
     */
    public static NetworkType2[] allTypes() {
        return new NetworkType2[]{GSM, CDMA, LTE, WCDMA, NR, TDSCDMA};
    }

}
