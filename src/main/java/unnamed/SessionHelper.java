package unnamed;

import android.content.Context;

/**
 * Keeps the account user chosen last in the account list; the account switch itself goes through
 * the "auth_id" setting.
 */
public final class SessionHelper {

    private static int activeUserId;

    private SessionHelper() {
    }

    public static void setActiveUser(Context context, int userId) {
        activeUserId = userId;
    }
}
