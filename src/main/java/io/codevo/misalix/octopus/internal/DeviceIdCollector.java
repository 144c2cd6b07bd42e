package io.codevo.misalix.octopus.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Reports the device MEID. The annotations limit it to API levels O through P and require
 * READ_PHONE_STATE.
 */
@RuntimeMarker
@RuntimeAnnotation
@VersionRange(from = Build.VERSION_CODES.O, to = Build.VERSION_CODES.P)
@PermissionRequirement(android.Manifest.permission.READ_PHONE_STATE)
public class DeviceIdCollector implements IntegrityCheck {

    public final Context context;

    public DeviceIdCollector(Context context) {
        this.context = context;
    }

    @Override
    @SuppressLint("MissingPermission")
    public void check(IntegrityCheck.IntegrityCallback integrityCallback) {

        TelephonyManager telephonyManager = (android.telephony.TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The runtime SDK check matters because from API 29 this identifier needs privileged
        // access, so newer devices take the error branch instead of calling getMeid.
        if (telephonyManager != null && android.os.Build.VERSION.SDK_INT < 29 &&
                PermissionUtil.hasPermissions(context, android.Manifest.permission.READ_PHONE_STATE)) {
            integrityCallback.onSuccess(new ValueHolder(telephonyManager.getMeid()));
        } else {
            // A missing service, a newer API level and a missing permission all report the same
            // error.
            integrityCallback.onError(new Exception((String) EncodedKeysE.errorMessage.decrypt()));
        }
    }

    @Override
    public String getCheckName() {
        return (String) EncodedKeysE.checkName.decrypt();
    }
}
