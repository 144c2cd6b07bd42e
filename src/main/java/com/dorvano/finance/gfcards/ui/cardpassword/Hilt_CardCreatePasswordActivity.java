/*
 * Base class for CardCreatePasswordActivity that triggers Hilt injection. The constructor
 * registers a context-available listener. When the activity's context arrives, that listener calls
 * injectIfNecessary, which casts the activity's component to
 * CardCreatePasswordActivity_GeneratedInjector and injects the activity.
 */
package com.dorvano.finance.gfcards.ui.cardpassword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardCreatePasswordActivity extends GFBaseActivity {
  /**
   * The flag is set before injection runs, so a second call from any caller returns without
   * injecting again.
   */
  public boolean injected = false;

  public Hilt_CardCreatePasswordActivity() {
    addInjectionListener();
  }

  // Injects the activity as soon as its context becomes available.
  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CardCreatePasswordActivity.this.injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((CardCreatePasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((CardCreatePasswordActivity) UnsafeCasts.<CardCreatePasswordActivity>unsafeCast(this));
    }
  }
}
