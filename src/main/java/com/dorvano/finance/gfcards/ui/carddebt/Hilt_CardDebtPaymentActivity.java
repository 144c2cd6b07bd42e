/*
 * Injects this activity's dependencies at most once, using the generated component that the
 * activity itself provides. The constructor registers a context-available listener, and that
 * listener calls injectIfNecessary, which the injected flag guards.
 */
package com.dorvano.finance.gfcards.ui.carddebt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardDebtPaymentActivity extends GFBaseActivity {
  /**
   * Set to true before the inject call, so later calls to injectIfNecessary return without
   * injecting a second time.
   */
  public boolean injected = false;

  public Hilt_CardDebtPaymentActivity() {
    super();
    // Runs during construction, so the listener is already registered when the activity later
    // receives its context.
    initHiltInternal();
  }

  // Injects once a context becomes available
  private void initHiltInternal() {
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
      injected = true;
      ((CardDebtPaymentActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CardDebtPaymentActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
