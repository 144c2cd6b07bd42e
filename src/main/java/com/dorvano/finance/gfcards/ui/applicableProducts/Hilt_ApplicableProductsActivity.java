/*
 * Fills ApplicableProductsActivity's injected fields once per instance: the constructor adds a
 * context listener, the listener calls injectIfNecessary, and that method casts this to a
 * GeneratedComponentManagerHolder to reach the component and its
 * ApplicableProductsActivity_GeneratedInjector.
 */
package com.dorvano.finance.gfcards.ui.applicableProducts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ApplicableProductsActivity extends GFBaseActivity {
  /**
   * Once true it stays true, so any later injectIfNecessary call does nothing.
   */
  public boolean injected = false;

  public Hilt_ApplicableProductsActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until the activity's context is available instead of running in the
    // constructor.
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
      ((ApplicableProductsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectApplicableProductsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
