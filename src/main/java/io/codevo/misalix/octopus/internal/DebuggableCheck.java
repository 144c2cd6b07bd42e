/*
 * Fails the process check with the APP verdict when the application is marked debuggable.
 * Otherwise it returns the default result.
 */
package io.codevo.misalix.octopus.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class DebuggableCheck extends BaseProcessCheck {
    public final Context context;

    public DebuggableCheck(Context ctx) {
        this.context = ctx;
    }

    @Override
    public void run(SecurityCheck2.ResultCallback2<ProcessCheckResult> callback) {
        // FLAG_DEBUGGABLE is set in ApplicationInfo.flags when the manifest declares the
        // application debuggable. The check masks that bit from the application context's info.
        boolean isDebuggable = (this.context.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        if (isDebuggable) {
            callback.onResult(new ProcessCheckResult(false, ProcessCheckResult.ProcessVerdict.APP));
            return;
        }

        callback.onResult(defaultResult());
    }

    @Override
    public String getId() {
        return IdKeys.keyA.decrypt();
    }
}
