package io.codevo.misalix.octopus.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Reads the IMEI on older Android versions.
 */
@RuntimeAnnotation
@MaxApiLevel(to = 28)
@RequiredPermission("android.permission.READ_PHONE_STATE")
public class ImeiCollector implements IntegrityCheck {
    public final Context context;

    public ImeiCollector(Context context) {
        this.context = context;
    }

    /**
     * Runs the scan implementation.
     *
     * @param callback callback that receives the check result.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    public void check(IntegrityCallback callback) {
        // Imei is read only up to API 28

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

        // Every failure path reports the same message, so the cause can't be told from the error
        // text.
        if (telephonyManager == null) {
            callback.onError(new Exception((String) KeyHolderThree.key2.decrypt()));
            return;
        }

        // Repeats the annotation's limit at runtime, so getImei below only runs on API 28 or
        // lower.
        if (Build.VERSION.SDK_INT >= 29) {
            callback.onError(new Exception((String) KeyHolderThree.key2.decrypt()));
            return;
        }

        if (!PermissionUtil.hasPermissions(context, "android.permission.READ_PHONE_STATE")) {
            callback.onError(new Exception((String) KeyHolderThree.key2.decrypt()));
            return;
        }

        String imei = telephonyManager.getImei();

        // getImei can return null, and the value is wrapped as is.
        ValueHolder result = new ValueHolder(imei);
        callback.onSuccess(result);
    }

    /**
     * Returns the identifier exposed by this check.
     */
    @Override
    public String getCheckName() {
        return (String) KeyHolderThree.key1.decrypt();
    }
}
