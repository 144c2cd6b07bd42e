/*
 * Reads the device's ANDROID_ID from secure settings and passes it, wrapped in a ValueHolder,
 * straight to the callback's onSuccess under the name from ConstantKeys2.
 */
package io.codevo.misalix.octopus.internal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

@CheckMarker
@RuntimeMarker
public class DeviceIdProvider implements IntegrityCheck {

  public final Context context;

  public DeviceIdProvider(Context context) {
    this.context = context;
  }

  @SuppressLint("HardwareIds")
  @Override
  public void check(final IntegrityCheck.IntegrityCallback callback) {

    // getString returns null when the setting is missing, and that null is still wrapped and
    // reported as a success.
    final String fingerprint =
        Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

    callback.onSuccess(new ValueHolder<String>(fingerprint));
  }

  @Override
  public String getCheckName() {
    return ConstantKeys2.value.decrypt();
  }
}
