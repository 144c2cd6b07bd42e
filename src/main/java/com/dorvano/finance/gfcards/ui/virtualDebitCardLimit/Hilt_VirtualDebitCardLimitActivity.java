/*
 * Makes sure the card limit activity gets its field injection once, when its context first becomes
 * available, by casting itself to the component holder and calling inject on the activity
 * injector.
 */
package com.dorvano.finance.gfcards.ui.virtualDebitCardLimit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VirtualDebitCardLimitActivity extends GFBaseActivity {
  /**
   * Guard flag, set before inject runs, so a second context callback or a direct call from a
   * subclass does nothing.
   */
  public boolean injected = false;

  public Hilt_VirtualDebitCardLimitActivity() {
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
    if (!injected) {
      injected = true;
      ((VirtualDebitCardLimitActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((VirtualDebitCardLimitActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
