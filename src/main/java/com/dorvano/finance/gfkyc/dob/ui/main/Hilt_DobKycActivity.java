/*
 * Performs field injection for DobKycActivity. The constructor only registers a context-available
 * listener. When the activity gets its context, that listener calls injectIfNecessary, which
 * fetches DobKycActivity_GeneratedInjector from the activity's component and injects this
 * instance.
 */
package com.dorvano.finance.gfkyc.dob.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfkyc.base.KycActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DobKycActivity extends KycActivity {
  public boolean injected = false;

  public Hilt_DobKycActivity() {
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
    // The flag is set before injecting, so any later call does nothing and each instance is
    // injected at most once.
    if (!injected) {
      injected = true;
      ((DobKycActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDobKycActivity((DobKycActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
