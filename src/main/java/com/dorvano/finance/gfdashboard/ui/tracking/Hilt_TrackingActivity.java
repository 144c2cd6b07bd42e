/*
 * Base for TrackingActivity that runs field injection once the activity's context becomes
 * available.
 */
package com.dorvano.finance.gfdashboard.ui.tracking;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TrackingActivity extends GFBaseActivity {public boolean injected = false;

  public Hilt_TrackingActivity() {
    // The listener is registered in the constructor so it is in place before the activity gets its
    // context.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() { @Override public void onContextAvailable(Context arg0) { injectIfNecessary(); }} );;
  }

  @Override
  public void injectIfNecessary() {
    // The flag limits injection to one run, even if the listener or a subclass calls this again.
    if (!injected) {
      injected = true;
      ((TrackingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TrackingActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
