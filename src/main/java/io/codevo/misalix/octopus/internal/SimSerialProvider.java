package io.codevo.misalix.octopus.internal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Limited by its annotations to SDK 28 and below, and to apps holding READ_PHONE_STATE.
 */
@RuntimeAnnotation
@MinSdkVersion(to = 28)
@PermissionRequired(value = "android.permission.READ_PHONE_STATE")
public class SimSerialProvider implements IntegrityCheck {

    public final Context context;

    public SimSerialProvider(Context context) {
        this.context = context;
    }

    /**
     * Every path reports exactly one callback, either success or error.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    @Override
    public void check(IntegrityCallback integrityCallback) {
        final TelephonyManager telephonyManager = ((TelephonyManager)
            context.getSystemService(Context.TELEPHONY_SERVICE));
        if (telephonyManager != null) {
            // From Android 10 (Q), reading the SIM serial needs a privileged permission, so only
            // earlier versions attempt it.
            if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)) {
                // READ_PHONE_STATE is a runtime permission and may be denied even when declared.
                if (PermissionUtil.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
                    @SuppressLint({"MissingPermission", "HardwareIds"}) final String sn = telephonyManager.getSimSerialNumber();
                    integrityCallback.onSuccess(new ValueHolder < String >(sn));
                } else {
                    integrityCallback.onError(new Exception((String) ExtraKeys.errorMessage.decrypt()));
                }
            } else {
                integrityCallback.onError(new Exception((String) ExtraKeys.errorMessage.decrypt()));
            }
        } else {
            integrityCallback.onError(new Exception((String) ExtraKeys.errorMessage.decrypt()));
        }


    }

    @Override
    public String getCheckName() {
        return (String) ExtraKeys.checkName.decrypt();
    }
}
