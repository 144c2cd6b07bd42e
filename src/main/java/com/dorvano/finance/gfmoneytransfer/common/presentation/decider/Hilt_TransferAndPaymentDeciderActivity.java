/*
 * Injects TransferAndPaymentDeciderActivity once a context is available. The constructor registers
 * a listener that calls injectIfNecessary, which obtains the component from the activity and
 * passes the activity to the injector interface's injectActivity.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.decider;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransferAndPaymentDeciderActivity extends GFBaseActivity {
  /**
   * Set once injection starts, after which every further call returns at once.
   */
  public boolean injected = false;

  public Hilt_TransferAndPaymentDeciderActivity() {
    // Registering the listener in the constructor means it is in place before any context becomes
    // available.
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
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a repeated or re-entrant call cannot inject the
    // activity twice.
    injected = true;
    ((TransferAndPaymentDeciderActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
  }
}
