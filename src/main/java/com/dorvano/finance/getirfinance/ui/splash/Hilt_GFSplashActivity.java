/*
 * Base for the splash activity that requests its own field injection as soon as the activity has a
 * context.
 */
package com.dorvano.finance.getirfinance.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GFSplashActivity extends GFBaseActivity {
  public boolean injected8 = false;

  public Hilt_GFSplashActivity() {
    super();
    // Registered in the constructor so the listener exists before the context becomes available.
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
    // The flag limits injection to a single run even if this method is invoked again later.
    if (!injected8) {
      injected8 = true;
      ((GFSplashActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((GFSplashActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
