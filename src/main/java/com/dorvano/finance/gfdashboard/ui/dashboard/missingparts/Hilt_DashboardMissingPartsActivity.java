/*
 * Injects DashboardMissingPartsActivity's dependencies as soon as the activity gets a context. The
 * constructor registers a context-available listener whose callback runs injectIfNecessary. That
 * method casts this object to the component holder and passes it to the
 * DashboardMissingPartsActivity injector.
 */
package com.dorvano.finance.gfdashboard.ui.dashboard.missingparts;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DashboardMissingPartsActivity extends GFBaseActivity {
  public boolean injected = false;

  public Hilt_DashboardMissingPartsActivity() {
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

  /* Injection */
  @Override
  public void injectIfNecessary() {
    // Because the guard flips before injection, repeated listener or direct calls inject at most
    // once.
    if (!injected) {
      injected = true;
      ((DashboardMissingPartsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDashboardMissingPartsActivity((DashboardMissingPartsActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
