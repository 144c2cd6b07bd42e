/*
 * Base for ChangeStatementDateActivity that injects it through the activity component once a
 * context is available. The constructor registers a listener, and that listener calls
 * injectIfNecessary. The injected flag guards injectIfNecessary so the injection runs a single
 * time.
 */
package com.dorvano.finance.gfcards.ui.changeStatementDate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ChangeStatementDateActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_ChangeStatementDateActivity() {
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
    // The flag is set before injecting, so a second call, from the listener or from an override,
    // does nothing.
    if (!injected) {
      injected = true;
      ((ChangeStatementDateActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectActivity((ChangeStatementDateActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
