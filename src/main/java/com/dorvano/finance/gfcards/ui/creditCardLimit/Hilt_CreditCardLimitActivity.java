/*
 * Base class that injects CreditCardLimitActivity's fields as soon as the activity has a context.
 * The constructor registers a context-available listener that calls injectIfNecessary, which sets
 * the injected flag before calling the activity-component entry point, so any later call does
 * nothing and injection runs at most once per instance.
 */
package com.dorvano.finance.gfcards.ui.creditCardLimit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CreditCardLimitActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_CreditCardLimitActivity() {
    super();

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
      injected = true;
      ((CreditCardLimitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreditCardLimitActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
