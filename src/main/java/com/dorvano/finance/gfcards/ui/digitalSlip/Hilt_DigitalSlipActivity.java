/*
 * Injects DigitalSlipActivity's members through Hilt once. The constructor registers a
 * context-available listener, so injection happens during activity creation when the context first
 * becomes available, ahead of code that reads injected fields after super.onCreate.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DigitalSlipActivity extends GFBaseActivity {

  public boolean injected = false;

  public Hilt_DigitalSlipActivity() {
    super();
    _addOnContextAvailableListener();
  }

  private void _addOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_DigitalSlipActivity.this.injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before the inject call so later callbacks skip it.
      injected = true;
      ((DigitalSlipActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDigitalSlipActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
