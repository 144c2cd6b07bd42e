/*
 * Injects the debit card application activity's members through Hilt once, from a listener the
 * constructor registers. Injection runs as soon as the activity's context becomes available during
 * creation, so fields are set once super.onCreate returns.
 */
package com.dorvano.finance.gfcards.ui.debitCardApplication;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DebitCardApplicationActivity extends GFBaseActivity {

  public boolean injected = false;

  public Hilt_DebitCardApplicationActivity() {
    super();
    _addOnContextAvailableListener();
  }

  private void _addOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DebitCardApplicationActivity.this.injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so repeated callbacks do nothing.
      injected = true;
      ((DebitCardApplicationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
