package unnamed;

import android.util.Base64;

/**
 * Base64 text of byte fields, for toString of messages.
 */
public final class Base64Util {
    public static String encode(byte[] bytes) {
        return bytes == null ? null : Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
