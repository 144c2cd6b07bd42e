/*
 * Base class for RenewActivity that injects its members once the activity has a context. The
 * constructor registers a listener that calls injectIfNecessary. That method uses the injected122
 * flag so the cast to the component holder and the inject call run at most once.
 */
package com.dorvano.finance.gfcards.ui.renew;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RenewActivity extends GFBaseActivity {
  public boolean injected122 = false;

  public Hilt_RenewActivity() {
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
    // The flag is set before inject is called, so every later call returns at once.
    if (!injected122) {
      injected122 = true;
      ((RenewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((RenewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
