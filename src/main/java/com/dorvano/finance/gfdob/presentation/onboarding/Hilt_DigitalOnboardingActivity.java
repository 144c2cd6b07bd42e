/*
 * Base class for DigitalOnboardingActivity that injects its dependencies once a context exists.
 * The constructor registers a listener that runs injectIfNecessary when the context becomes
 * available. The injected flag turns every later call into a no-op.
 */
package com.dorvano.finance.gfdob.presentation.onboarding;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DigitalOnboardingActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_DigitalOnboardingActivity() {
    // Registering in the constructor puts the listener in place before the activity's context is
    // made available.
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
    if (!injected) {
      // The flag is set before inject runs, so a repeated call does not inject twice.
      injected = true;
      ((DigitalOnboardingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject((DigitalOnboardingActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
