/*
 * Performs member injection for NearestAtmOrBranchActivity at most once per instance, triggered
 * from the activity's context-available callback. The constructor registers the listener, and the
 * listener calls injectIfNecessary. That method reaches the activity's Hilt component through
 * GeneratedComponentManagerHolder and hands the activity to the
 * NearestAtmOrBranchActivity_GeneratedInjector entry point.
 */
package com.dorvano.finance.gfdashboard.ui.profile.nearest;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NearestAtmOrBranchActivity extends GFBaseActivity {
  /**
   * Set to true before the injector call, so any repeat call, from the listener or made directly,
   * skips injection; nothing resets it.
   */
  public boolean injected = false;

  public Hilt_NearestAtmOrBranchActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection is deferred to this callback so that it runs during the activity's lifecycle
    // rather than inside the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_NearestAtmOrBranchActivity.this.injectIfNecessary();
      }
    });
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((NearestAtmOrBranchActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectNearestAtmOrBranchActivity(UnsafeCasts.<NearestAtmOrBranchActivity>unsafeCast(this));
    }
  }
}
