/*
 * Injects LoanPaymentPlanActivity's dependencies once the activity has a Context. The constructor
 * registers a context-available listener that calls injectIfNecessary. The injected flag limits
 * that call to one injection, done by casting the activity component to
 * LoanPaymentPlanActivity_GeneratedInjector.
 */
package com.dorvano.finance.gfloans.prensentation.paymentplan;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoanPaymentPlanActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_LoanPaymentPlanActivity() {
    super();
    // Registering in the constructor puts the listener in place before any context is delivered,
    // so the first delivery triggers injection.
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
    if (!injected) {
      // Set before the call so a repeated context callback does not inject again.
      injected = true;
      ((LoanPaymentPlanActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectActivity((LoanPaymentPlanActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
