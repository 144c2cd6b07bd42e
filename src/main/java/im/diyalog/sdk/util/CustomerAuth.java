package im.diyalog.sdk.util;

/**
 * The auth id stored on the device for a customer (0 when none), and whether the device holds
 * no session at all.
 */
public class CustomerAuth {
    private final long auth_id;
    private final boolean noSessionInDevice;

    public CustomerAuth(long auth_id, boolean noSessionInDevice) {
        this.auth_id = auth_id;
        this.noSessionInDevice = noSessionInDevice;
    }

    public long getAuth_id() {
        return auth_id;
    }

    public boolean noSessionInDevice() {
        return noSessionInDevice;
    }
}
