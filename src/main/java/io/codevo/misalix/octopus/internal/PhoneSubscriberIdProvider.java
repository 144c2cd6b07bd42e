package io.codevo.misalix.octopus.internal;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Limited to API 28 and below, because from Android 10 (API 29) ordinary apps can no longer read
 * the subscriber ID.
 */
@RuntimeAnnotation
@RuntimeMarker
@SdkRange(to = 28)
@RequiredPermission(Manifest.permission.READ_PHONE_STATE)
public class PhoneSubscriberIdProvider implements IntegrityCheck {

  public final Context context;

  public PhoneSubscriberIdProvider(final Context context) {
    this.context = context;
  }

  @Override
  public String getCheckName() {
    return KeyHolderA.primaryKey.decrypt();
  }

  @Override
  @SuppressLint({"MissingPermission", "HardwareIds"})
  public void check(final IntegrityCheck.IntegrityCallback callback) {
    TelephonyManager manager =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    // The version check is repeated at runtime, so the restricted call is never made on API 29 or
    // later. Missing service or permission is reported as an error, not as a null value.
    if (null == manager
        || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        || !PermissionUtil.hasPermissions(context, Manifest.permission.READ_PHONE_STATE)) {
      callback.onError(new Exception(KeyHolderA.secondaryKey.decrypt()));
      return;
    }
    final String subscriberId = manager.getSubscriberId();
    // The subscriber ID may still be null, for example with no SIM, and is passed on as is.
    callback.onSuccess(new ValueHolder<>(subscriberId));
  }
}
