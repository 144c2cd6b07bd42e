/*
 * Injects CardAccountCheckActivity once per instance: a listener added in the constructor calls
 * injectIfNecessary when the context becomes available, which reaches the component through the
 * GeneratedComponentManagerHolder cast and passes this to
 * CardAccountCheckActivity_GeneratedInjector.
 */
package com.dorvano.finance.gfcards.ui.cardAccountCheck;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardAccountCheckActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_CardAccountCheckActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added during construction so injection runs when the context is available, not in the
    // constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    // Prevents repeat injection if the listener or a subclass calls injectIfNecessary() again.
    if (!injected) {
      // Set before the injector call, so a call made during injection returns without injecting
      // again.
      injected = true;
      ((CardAccountCheckActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCardAccountCheckActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
