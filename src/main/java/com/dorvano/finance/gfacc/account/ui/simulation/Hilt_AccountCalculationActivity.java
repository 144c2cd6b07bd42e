/*
 * Injects AccountCalculationActivity once its context becomes available. The constructor registers
 * a listener, and that listener calls injectIfNecessary. That method casts this activity to the
 * component holder and injects the concrete subclass. The injected flag turns every later call
 * into a no-op.
 */
package com.dorvano.finance.gfacc.account.ui.simulation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountCalculationActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_AccountCalculationActivity() {
    // Registering in the constructor means the listener is in place before any context is made
    // available.
    registerInjectionListener();
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before the component call, so a repeated context callback cannot inject the fields
      // again.
      injected = true;
      ((AccountCalculationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectAccountCalculationActivity((AccountCalculationActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }
}
