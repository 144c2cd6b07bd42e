/*
 * Base class for BNPLSDKActivity that injects the activity through Hilt once a context is
 * available, and uses a flag so injection runs only once.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BNPLSDKActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_BNPLSDKActivity() {
    // The listener is registered in the constructor so it is in place before the activity's
    // context becomes available.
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
    if (injected) {
      return;
    }
    // The flag is set before the inject call, so repeat calls do nothing. It stays true even if
    // inject throws.
    injected = true;
    ((BNPLSDKActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BNPLSDKActivity) UnsafeCasts.unsafeCast(this));
  }
}
