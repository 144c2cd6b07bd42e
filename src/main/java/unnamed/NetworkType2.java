/*
 * Kinds of network connection, from unknown through mobile generations and Wi-Fi to no connection.
 */
package unnamed;

public enum NetworkType2 {
    UNKNOWN,
    MOBILE,
    MOBILE_2G,
    MOBILE_3G,
    MOBILE_LTE,
    WI_FI,
    NO_CONNECTION;

    private NetworkType2() {
    }

    /**
     * Builds a new array on each call, in declaration order.
     */
    public static NetworkType2[] allTypes() {
        return new NetworkType2[]{UNKNOWN, MOBILE, MOBILE_2G, MOBILE_3G, MOBILE_LTE, WI_FI, NO_CONNECTION};
    }
}
