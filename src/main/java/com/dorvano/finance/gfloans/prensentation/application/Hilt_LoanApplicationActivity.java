/*
 * Injects LoanApplicationActivity through its ActivityComponent the first time a Context becomes
 * available. It does this with a listener, registered from the constructor, that calls
 * injectIfNecessary.
 */
package com.dorvano.finance.gfloans.prensentation.application;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoanApplicationActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_LoanApplicationActivity() {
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
    // The flag is set before the component call, so later context callbacks or direct calls do
    // nothing after the first.
    if (!injected) {
      injected = true;
      ((LoanApplicationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
