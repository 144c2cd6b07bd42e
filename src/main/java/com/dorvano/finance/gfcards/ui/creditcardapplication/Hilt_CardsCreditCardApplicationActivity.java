/*
 * Base class that triggers field injection for CardsCreditCardApplicationActivity. The constructor
 * registers a listener, so injection runs as soon as the activity's context becomes available.
 * injectIfNecessary casts the activity to the component holder, takes the component as
 * CardsCreditCardApplicationActivity_GeneratedInjector, and injects the activity itself.
 */
package com.dorvano.finance.gfcards.ui.creditcardapplication;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardsCreditCardApplicationActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_CardsCreditCardApplicationActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_CardsCreditCardApplicationActivity.this.injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    // The flag makes injection one-shot. It is set before inject runs, so a repeat call from the
    // listener or a subclass does nothing.
    if (injected) return;
    injected = true;
    ((CardsCreditCardApplicationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((CardsCreditCardApplicationActivity) UnsafeCasts.unsafeCast(this)));
  }
}
