/*
 * Base activity that injects the dependencies of BNPLSDKCommunicationActivity. Its constructor
 * registers a listener so injection happens once a context becomes available. injectIfNecessary
 * checks the injected flag, so the injector runs at most once per instance even when it is also
 * called from elsewhere.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.communication;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BNPLSDKCommunicationActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_BNPLSDKCommunicationActivity() {
    super();
    _initHiltInternal();
  }

  // Injects dependencies once a context becomes available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectIfNecessary() {

    // The flag is set before injecting, so a re-entrant call during injection does nothing.
    if (!injected) {
      injected = true;
      ((BNPLSDKCommunicationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
