/*
 * Injects this activity's dependencies once, when its context first becomes available. The
 * component is taken from the holder behind this instance, cast to the activity injector, and
 * given this instance.
 */
package com.dorvano.finance.gfcards.ui.virtualCreditCardLimit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VirtualCreditCardLimitActivity extends GFBaseActivity {

  public boolean injected = false;

  public Hilt_VirtualCreditCardLimitActivity() {
    super();
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          injectIfNecessary();
        }
      });
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before inject runs, so a second context callback or a direct call does
      // nothing. It is never reset.
      injected = true;
      ((VirtualCreditCardLimitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.<VirtualCreditCardLimitActivity>unsafeCast(this));
    }
  }
}
