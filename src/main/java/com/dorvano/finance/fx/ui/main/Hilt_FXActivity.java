/*
 * Hilt injects this FXActivity's dependencies once, when the activity gets a context: it casts
 * itself to a component holder and passes itself to that component's injectActivity.
 */
package com.dorvano.finance.fx.ui.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FXActivity extends GFBaseActivity {
  /**
   * Guard so injection runs at most once per instance, whether triggered by the listener or by a
   * direct call.
   */
  public boolean injected5 = false;

  public Hilt_FXActivity() {
    super();
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    // Registered from the constructor, so injection follows context attachment without subclasses
    // calling it.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    if (!injected5) {
      // Set before injecting, so a reentrant call during injectActivity does nothing.
      injected5 = true;
      ((FXActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectActivity(UnsafeCasts.<FXActivity>unsafeCast(this));
    }
  }
}
