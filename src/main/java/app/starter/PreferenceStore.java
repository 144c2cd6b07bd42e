/*
 * Reads and writes a few user settings in the private shared preferences file BEX_SHARED_PREF. The
 * file is opened on each call through the context held by SessionManager2, so that context must be
 * set before any method here is used.
 */
package app.starter;

import android.content.Context;
import android.content.SharedPreferences.Editor;


public class PreferenceStore {

    /**
     * Returns null when no id has been saved yet.
     */
    public static String getUniqueId() {
        return SessionManager2.getInstance().getContext().getSharedPreferences("BEX_SHARED_PREF", Context.MODE_PRIVATE)
                .getString("unique", null);
    }

    public static void saveUniqueId(String id) {
        Editor ed = SessionManager2.getInstance().getContext().getSharedPreferences("BEX_SHARED_PREF", Context.MODE_PRIVATE).edit();
        ed.putString("unique", id);
        // commit writes synchronously on the calling thread, so the value is on disk when the
        // method returns.
        ed.commit();
    }

    public static void saveTcknLogin(boolean b) {
        Editor ed = SessionManager2.getInstance().getContext().getSharedPreferences("BEX_SHARED_PREF", Context.MODE_PRIVATE).edit();
        ed.putBoolean("tckn_login", b);
        ed.commit();
    }

    /**
     * Returns null when no username has been saved.
     */
    public static String getUsername() {
        return SessionManager2.getInstance().getContext().getSharedPreferences("BEX_SHARED_PREF", Context.MODE_PRIVATE)
                .getString("username", null);
    }

    public static void saveUsername(String username) {
        Editor ed = SessionManager2.getInstance().getContext().getSharedPreferences("BEX_SHARED_PREF", Context.MODE_PRIVATE).edit();
        ed.putString("username", username);
        ed.commit();
    }

    /**
     * Defaults to false when nothing has been saved.
     */
    public static boolean isTcknLogin() {
        return SessionManager2.getInstance().getContext().getSharedPreferences("BEX_SHARED_PREF", Context.MODE_PRIVATE).getBoolean("tckn_login", false);
    }
}
