/*
 * Injects the OCR activity's dependencies once, as soon as it has a context. The constructor
 * registers a context-available listener that calls injectIfNecessary. That method takes the
 * activity's component through GeneratedComponentManagerHolder and passes the activity to
 * injectActivity.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.ocr;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransferAndPaymentOcrActivity extends GFBaseActivity {
  /**
   * Set to true once injection has started. Nothing in this class resets it, so repeat calls
   * return early.
   */
  public boolean injected = false;

  public Hilt_TransferAndPaymentOcrActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_TransferAndPaymentOcrActivity.this.injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    if (injected) {
      return;
    }
    // The flag is raised before injecting, so a re-entrant call made during injection does not
    // inject twice.
    injected = true;
    ((TransferAndPaymentOcrActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity((TransferAndPaymentOcrActivity) UnsafeCasts.unsafeCast(this));
  }
}
