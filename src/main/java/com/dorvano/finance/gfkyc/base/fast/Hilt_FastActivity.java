/*
 * Injects a FastActivity once, when its context first becomes available. The constructor registers
 * a listener, and both the listener and any direct caller go through injectIfNecessary, whose flag
 * blocks a second injection.
 */
package com.dorvano.finance.gfkyc.base.fast;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FastActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_FastActivity() {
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
      // The flag is set before injection starts, so a reentrant call during injection returns
      // without injecting again.
      injected = true;
      ((FastActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(
          this)).generatedComponent()).injectFastActivity((FastActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
