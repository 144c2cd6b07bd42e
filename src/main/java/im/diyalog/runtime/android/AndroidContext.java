package im.diyalog.runtime.android;

import android.content.Context;

/**
 * The process-wide context the SDK works with; set once when the SDK starts.
 */
public class AndroidContext {

    private static volatile Context context;

    public static void setContext(Context context) {
        AndroidContext.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return context;
    }
}
