/*
 * Sends the three Logger calls to android.util.Log: warnings through Log.w, debug lines through
 * Log.d and errors through Log.e.
 */
package unnamed;

import android.util.Log;

public class AndroidLogger implements Logger {
    @Override
    public void logWarning(String str, String str2) {
        Log.w(str, str2);
    }

    @Override
    public void logDebug(String str, String str2) {
        Log.d(str, str2);
    }

    @Override
    public void logError(String str, Throwable throwable) {
        // The message text is empty, so the output shows only the tag and the throwable.
        Log.e(str, "", throwable);
    }
}
