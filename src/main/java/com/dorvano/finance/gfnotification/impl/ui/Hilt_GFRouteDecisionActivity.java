/*
 * Injects this activity's dependencies once its context becomes available. The constructor
 * registers a listener that calls injectIfNecessary(), which gets the generated component and
 * injects the activity.
 */
package com.dorvano.finance.gfnotification.impl.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GFRouteDecisionActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_GFRouteDecisionActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered from the constructor, so injection starts when the context arrives and subclasses
    // need not call anything.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    // The flag turns repeat calls into no-ops, so the listener and any direct injectIfNecessary() call inject
    // only once.
    if (!injected) {
      // Set before injecting, so a call made during injection does not inject again.
      injected = true;
      ((GFRouteDecisionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectActivity((GFRouteDecisionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
