/*
 * Injects dependencies into the payment dashboard activity once, when its context first becomes
 * available. The constructor registers a listener, and the listener calls injectIfNecessary. That
 * method gets the activity's component, casts it to PaymentDashboardActivity_GeneratedInjector and
 * passes the activity in.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentDashboardActivity extends GFBaseActivity {

  public boolean injected = false;

  public Hilt_PaymentDashboardActivity() {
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

  @Override
  public void injectIfNecessary() {
    // The flag is set before injecting, so any later call, from the listener or elsewhere, does
    // nothing.
    if (!injected) {
      injected = true;
      ((PaymentDashboardActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectPaymentDashboardActivity(UnsafeCasts.<PaymentDashboardActivity>unsafeCast(this));
    }
  }
}
