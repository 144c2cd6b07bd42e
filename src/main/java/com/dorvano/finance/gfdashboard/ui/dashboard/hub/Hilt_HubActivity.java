/*
 * Injects HubActivity's dependencies once the activity has a context. The constructor registers a
 * context-available listener, and that listener calls injectIfNecessary. That method treats this
 * object as the component holder and hands it to the holder's HubActivity injector.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.hub;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HubActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_HubActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  /* Injection */
  @Override
  public void injectIfNecessary() {
    // The flag is set before injecting, so later calls do nothing and injection runs at most once
    // per instance.
    if (!injected) {
      injected = true;
      ((HubActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHubActivity((HubActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
