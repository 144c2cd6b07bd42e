/*
 * Injects MyCardsActivity's members once. The constructor registers a listener that fires when a
 * context becomes available. That listener calls injectIfNecessary, which gets the activity's
 * component and injects this instance through MyCardsActivity_GeneratedInjector.
 */
package com.dorvano.finance.gfcards.ui.mycards;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MyCardsActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_MyCardsActivity() {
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
    // The flag is set before inject runs, so later calls never inject twice, even if the first
    // attempt threw.
    if (!injected) {
      injected = true;
      ((MyCardsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .inject((MyCardsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
