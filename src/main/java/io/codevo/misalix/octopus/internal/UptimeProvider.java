/*
 * Reports milliseconds since boot from SystemClock.elapsedRealtime, which keeps counting during
 * deep sleep, and passes the value boxed in a ValueHolder to the callback's onSuccess.
 */
package io.codevo.misalix.octopus.internal;

import android.os.SystemClock;

@DefaultCheckConfig
public class UptimeProvider implements IntegrityCheck {

  @Override
  public void check(IntegrityCallback callback) throws Exception {
    long uptimeMillis = SystemClock.elapsedRealtime();

    callback.onSuccess(new ValueHolder<>(uptimeMillis));
  }

  @Override
  public String getCheckName() {
    return CheckNames.checkNameKey.decrypt();
  }
}
