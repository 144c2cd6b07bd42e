package io.codevo.misalix.octopus.internal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;

@RuntimeMarker
@RuntimeAnnotation
@MaxApiLevel(to = 28)
@PermissionRequirement(apiGte = 26, value = Manifest.permission.READ_PHONE_STATE)
public class DeviceSerialProvider implements IntegrityCheck {

    public final Context mContext;

    public DeviceSerialProvider(Context context) {
        mContext = context;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    @Override
    public void check(IntegrityCallback callback) {
        // From API 29 on, the check always reports an error and never reaches getSerial.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback.onError(new Exception((String) EncodedKeys5.keyB.value()));
            return;
        }
        // Without READ_PHONE_STATE, getSerial would throw, so the missing permission is reported
        // through the callback instead.
        if (!PermissionUtil.hasPermissions(mContext, Manifest.permission.READ_PHONE_STATE)) {
            callback.onError(new Exception((String) EncodedKeys5.keyC.value()));
            return;
        }
        String serial = android.os.Build.getSerial();
        ValueHolder<String> valueHolder = new ValueHolder<>(serial);
        callback.onSuccess(valueHolder);
    }

    @Override
    public String getCheckName() {
        return (String) EncodedKeys5.keyA.value();
    }
}
