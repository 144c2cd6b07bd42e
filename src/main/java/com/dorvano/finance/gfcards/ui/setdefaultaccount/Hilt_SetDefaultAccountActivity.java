/*
 * Injects SetDefaultAccountActivity as soon as its context is available. The constructor adds a
 * context-available listener that calls injectIfNecessary. That method gets the component from
 * this object and passes the activity to SetDefaultAccountActivity_GeneratedInjector. The injected
 * flag makes every later call return without doing anything.
 */
package com.dorvano.finance.gfcards.ui.setdefaultaccount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SetDefaultAccountActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_SetDefaultAccountActivity() {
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
    if (injected) {
      return;
    }
    // Flagged before injecting, so a throw during injection leaves it true and injection is not
    // tried again.
    injected = true;
    // The casts require the runtime object to implement GeneratedComponentManagerHolder and be a
    // SetDefaultAccountActivity, or a ClassCastException is thrown.
    SetDefaultAccountActivity_GeneratedInjector injector = ((SetDefaultAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts
        .unsafeCast(this)).generatedComponent());
    injector.injectActivity(((SetDefaultAccountActivity) UnsafeCasts.unsafeCast(this)));
  }
}
