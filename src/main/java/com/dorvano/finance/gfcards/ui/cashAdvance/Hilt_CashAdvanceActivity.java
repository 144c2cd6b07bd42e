/*
 * Base activity that injects CashAdvanceActivity's fields through Hilt. The constructor registers
 * a context-available listener, and that callback triggers injectIfNecessary. That method casts
 * the activity's component to CashAdvanceActivity_GeneratedInjector and injects this instance.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CashAdvanceActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_CashAdvanceActivity() {
    // Injection waits for the callback because the component is reached through the activity only
    // once its context exists.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CashAdvanceActivity.this.injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    // The flag is set before injecting, so repeated calls inject only once; if injection throws,
    // later calls do not retry.
    if (!injected) {
      injected = true;
      ((CashAdvanceActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCashAdvanceActivity(UnsafeCasts.<CashAdvanceActivity>unsafeCast(this));
    }
  }
}
