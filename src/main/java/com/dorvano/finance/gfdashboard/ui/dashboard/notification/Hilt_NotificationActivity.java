/*
 * Injects the notification activity's dependencies once, when a Context first becomes available.
 * The constructor registers a listener for that moment. The listener fetches the activity's
 * component and passes the activity to its inject method. The injected flag makes later calls do
 * nothing.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.notification;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NotificationActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_NotificationActivity() {
    // Registering here, rather than in onCreate, ties injection to context availability, so
    // subclasses never call it themselves.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          injectIfNecessary();
        }
      });
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before inject runs, so a nested call made during injection returns at once
      // instead of injecting twice.
      injected = true;
      ((NotificationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
