/*
 * Base class for AccountActivity that injects it once its context is available. The constructor
 * registers an OnContextAvailableListener whose callback runs injectIfNecessary, and the injected
 * flag limits injection to one run per instance.
 */
package com.dorvano.finance.gfacc.account.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_AccountActivity() {
    super();
    // Registering in the constructor puts the listener in place before onCreate delivers the
    // context, so fields are injected before subclass code runs.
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
      // Set first so that a repeated callback or a direct call from a subclass does not inject
      // again.
      injected = true;
      ((AccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject(UnsafeCasts.<AccountActivity>unsafeCast(this));
    }
  }
}
