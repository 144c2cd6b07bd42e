/*
 * Base activity that injects its fields once, as soon as a context is available. The constructor
 * registers a context-available listener, and that listener calls injectIfNecessary. That method
 * casts this activity to a component holder and passes it to the holder's
 * SecurityFlowActivity_GeneratedInjector.
 */
package com.dorvano.finance.gflogin.ui.security.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SecurityFlowActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_SecurityFlowActivity() {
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
    // The injected flag makes later calls do nothing, so injection happens at most once per
    // instance, even if the listener fires again.
    if (!injected) {
      injected = true;
      ((SecurityFlowActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((SecurityFlowActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
