/*
 * Base class for GFBNPLActivity that injects its members once. The constructor registers a
 * context-available listener that calls injectIfNecessary. The injected flag ensures that only the
 * first call through the activity's component does any work.
 */
package com.dorvano.finance.gfbnpl.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_GFBNPLActivity extends GFBaseActivity {
  /**
   * Flipped to true before the injection call and never reset.
   */
  public boolean injected = false;

  public Hilt_GFBNPLActivity() {
    super();

    // Registering here means injection happens when the activity's context becomes available,
    // before code that relies on the injected fields runs.
    _initHiltInternal();
  }

  // Injects the activity as soon as a context becomes available.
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
    if (injected) {
      return;
    }
    // Setting the flag before injecting means that if injectActivity throws, later calls return
    // early and no retry is made.
    injected = true;
    ((GFBNPLActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(((GFBNPLActivity) UnsafeCasts.unsafeCast(this)));
  }
}
