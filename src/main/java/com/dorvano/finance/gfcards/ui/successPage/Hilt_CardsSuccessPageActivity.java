package com.dorvano.finance.gfcards.ui.successPage;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CardsSuccessPageActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_CardsSuccessPageActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred until a Context is available, not done in the constructor.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    // The flag lets injection run once even if injectIfNecessary() is called again. It is set before
    // injecting, so a failed injection is not retried.
    if (!injected) {
      injected = true;
      ((CardsSuccessPageActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectActivity((CardsSuccessPageActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
