/*
 * Gives WelcomingActivity its Hilt setup. The constructor registers a context-available listener.
 * When the activity's context becomes available, that listener runs injectIfNecessary, which fills
 * the activity's fields once through the generated component.
 */
package com.dorvano.finance.gflogin.ui.welcoming;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WelcomingActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_WelcomingActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_WelcomingActivity.this.injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so any later call does nothing.
      injected = true;
      ((WelcomingActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.<WelcomingActivity>unsafeCast(this));
    }
  }
}
