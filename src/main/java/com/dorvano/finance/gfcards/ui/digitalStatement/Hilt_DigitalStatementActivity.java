/*
 * Base activity that injects DigitalStatementActivity's fields as soon as a context becomes
 * available. The constructor registers a listener that calls injectIfNecessary. The injected104
 * flag limits injection to one pass per instance.
 */
package com.dorvano.finance.gfcards.ui.digitalStatement;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DigitalStatementActivity extends GFBaseActivity {
  public boolean injected104 = false;

  public Hilt_DigitalStatementActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // The listener defers injection until the activity has a context, because the component lookup
    // in injectIfNecessary needs it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DigitalStatementActivity.this.injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    // The flag is set before injecting, so a re-entrant call made during injection returns without
    // injecting twice.
    if (!injected104) {
      injected104 = true;
      ((DigitalStatementActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(((DigitalStatementActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
