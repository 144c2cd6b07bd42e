/*
 * Defers Hilt field injection of a LoanInstallmentActivity until its base Context is attached. The
 * constructor registers a context-available listener, and that callback runs a one-time injection
 * through the activity's component.
 */
package com.dorvano.finance.gfloans.prensentation.installment;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoanInstallmentActivity extends GFBaseActivity {
  /**
   * Set before injecting, so later calls to injectIfNecessary, from the listener or anywhere else,
   * do nothing.
   */
  public boolean injected297 = false;

  public Hilt_LoanInstallmentActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Inject the Hilt component as soon as the base Context becomes available.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });

  }

  @Override
  public void injectIfNecessary() {
    if (!injected297) {
      injected297 = true;
      ((LoanInstallmentActivity_GeneratedInjector)
          ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(
              (LoanInstallmentActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
