/*
 * Reports whether the device serial number can be read, posting exactly one StringResult per run.
 * On API 29 and above, or when the context is null, it posts defaultPolicy without reading the
 * serial. Without READ_PHONE_STATE it reads Build.SERIAL, and with it Build.getSerial(). A null
 * serial yields a result carrying the one metadata entry.
 */
package io.codevo.misalix.octopus.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresPermission;

import java.util.ArrayList;
import java.util.List;

public class DeviceIdentifierCollector extends BaseControlTask {

    public final Context context;

    public DeviceIdentifierCollector(Context context) {
        this.context = context;
    }

    @Override
    public String getId() {
        return (String) DeviceKeys2.keyB.decrypt();
    }

    @SuppressLint("MissingPermission")
    @RequiresPermission(conditional = true, value = "android.permission.READ_PHONE_STATE")
    @Override
    public void run(SecurityCheck2.ResultCallback2<StringResult> asyncTaskListener) {
        // On API 29 and higher, getSerial needs a privileged permission, so it is never called
        // there.
        if(Build.VERSION.SDK_INT >= 29) {
            asyncTaskListener.onResult(defaultPolicy());
            return;
        }
        // The metadata is built up front but attached only when the serial is null; its value slot
        // is null.
        List<NamedValue<String>> metaData = new ArrayList<>();
        metaData.add(new NamedValue<String>((String) ConfigKeys6.firstKey.decrypt(), null, (String) ConfigKeys6.secondKey.decrypt()));
        Context context = this.context;
        if(context != null) {
            if(!PermissionUtils.hasPhoneStatePermission(context)) {
                // The second StringResult flag is false on this branch and true on the getSerial
                // branch, matching whether the permission check passed.
                if(isMissing(Build.SERIAL)) {
                    asyncTaskListener.onResult(
                            new StringResult(false, false, metaData));
                    return;
                }
                asyncTaskListener.onResult(new StringResult(true, false));
                return;
            }
            // A non-null serial falls through to defaultPolicy, unlike the no-permission branch,
            // which posts StringResult(true, false).
            if (isMissing(Build.getSerial())) {
                asyncTaskListener.onResult(
                        new StringResult(false, true, metaData));
                return;
            }
        }
        asyncTaskListener.onResult(defaultPolicy());
    }

    public final boolean isMissing(String s) {
        return s == null;
    }

}
