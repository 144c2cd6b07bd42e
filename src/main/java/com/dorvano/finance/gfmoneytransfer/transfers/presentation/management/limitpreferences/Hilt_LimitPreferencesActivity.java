/*
 * Injects an activity once it gets a context. The constructor registers a listener whose callback
 * calls injectIfNecessary, and the injected flag keeps any further callback from injecting again.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.limitpreferences;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LimitPreferencesActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_LimitPreferencesActivity() {
    // Registered in the constructor so the listener is in place before any context is delivered.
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
      // Set before the inject call, so later callbacks skip injection.
      injected = true;
      ((LimitPreferencesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
