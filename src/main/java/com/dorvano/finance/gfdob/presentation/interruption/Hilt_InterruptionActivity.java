/*
 * Hooks Hilt field injection into InterruptionActivity on top of GFBaseActivity: the constructor
 * registers a context-available listener, and when the context becomes available the activity's
 * fields are injected through its component.
 */
package com.dorvano.finance.gfdob.presentation.interruption;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InterruptionActivity extends GFBaseActivity {
  /**
   * Makes repeated listener calls or direct injectIfNecessary calls inject only once.
   */
  public boolean injected = false;

  public Hilt_InterruptionActivity() {
    super();
    // Registering in the constructor ensures the listener is in place before any context is
    // available.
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
      injected = true;
      ((InterruptionActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((InterruptionActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
