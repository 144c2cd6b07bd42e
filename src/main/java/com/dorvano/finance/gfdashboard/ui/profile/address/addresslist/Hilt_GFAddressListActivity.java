/*
 * Base activity for GFAddressListActivity that runs Hilt field injection once a context is
 * available. The constructor registers a listener. When the context arrives, the listener calls
 * injectIfNecessary, which fetches the activity injector from the component and injects this
 * instance.
 */
package com.dorvano.finance.gfdashboard.ui.profile.address.addresslist;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GFAddressListActivity extends GFBaseActivity {
  /**
   * Guards injection so it runs at most once per instance, even if injectIfNecessary is called
   * again from elsewhere.
   */
  public boolean injected158 = false;

  public Hilt_GFAddressListActivity() {
    super();
    // Registering in the constructor ensures the listener is in place before the context is
    // delivered, so injection is not skipped.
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
    // The flag is set before the inject call, so a re-entrant call made during injection returns
    // without injecting twice.
    if (!injected158) {
      injected158 = true;
      ((GFAddressListActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectGFAddressListActivity(((GFAddressListActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
