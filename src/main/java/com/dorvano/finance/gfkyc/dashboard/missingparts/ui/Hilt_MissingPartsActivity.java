/*
 * Base activity that injects MissingPartsActivity's members exactly once, when the activity's
 * context first becomes available, by casting its component to the activity injector.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MissingPartsActivity extends GFBaseActivity {
  /**
   * Guards against a second injection; it is set before the inject call, so a re-entrant call does
   * nothing.
   */
  public boolean injected = false;

  public Hilt_MissingPartsActivity() {
    super();
    // Registering in the constructor puts the listener in place before any context is attached.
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
      ((MissingPartsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
