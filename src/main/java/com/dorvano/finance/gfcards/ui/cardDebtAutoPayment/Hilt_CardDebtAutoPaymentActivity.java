/*
 * Injects CardDebtAutoPaymentActivity's fields through the activity component once a context
 * becomes available. The constructor registers the listener, so injection runs as soon as the
 * activity's context is ready. The injected flag keeps any later call from injecting twice.
 */
package com.dorvano.finance.gfcards.ui.cardDebtAutoPayment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardDebtAutoPaymentActivity extends GFBaseActivity {

  public boolean injected = false;

  public Hilt_CardDebtAutoPaymentActivity() {
    super();
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // Inject once a context becomes available to the activity.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CardDebtAutoPaymentActivity.this.injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before injecting so a repeated listener call or a direct call does nothing.
      injected = true;
      ((CardDebtAutoPaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((CardDebtAutoPaymentActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
