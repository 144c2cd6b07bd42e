/*
 * Base activity that runs Hilt injection as soon as the activity's context becomes available. The
 * constructor registers a listener that calls injectIfNecessary. Because of its flag, injection
 * happens only once, even if the callback fires again or a subclass calls the method first.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoanInterimPaymentActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_LoanInterimPaymentActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity's context is
    // attached.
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
      // Set before the injector call and never cleared, so injection runs at most once per
      // instance.
      injected = true;
      ((LoanInterimPaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
