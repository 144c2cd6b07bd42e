/*
 * Base activity that injects LoginKycActivity through its activity component when a context first
 * becomes available.
 */
package com.dorvano.finance.gfkyc.login.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfkyc.base.KycActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginKycActivity extends KycActivity {
  public boolean injected = false;

  public Hilt_LoginKycActivity() {
    super();

      // Registered in the constructor so that injection is hooked up before the activity receives
      // its context.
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
    // The flag limits injection to a single run even if the listener fires again.
    if (!injected) {
      injected = true;
      ((LoginKycActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectActivity(UnsafeCasts.<LoginKycActivity>unsafeCast(this));
    }
  }
}
