/*
 * Injects CampaignDetailActivity from its Hilt component once a context becomes available. The
 * constructor registers a listener, and the listener calls injectIfNecessary, which runs the
 * injection a single time per instance.
 */
package com.dorvano.finance.gfdashboard.ui.campaign.campaigndetail;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.dorvano.finance.gfbase.ui.activity.GFBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class of CampaignDetailActivity that injects it through its Hilt component once a context is available.
 */
public abstract class Hilt_CampaignDetailActivity extends GFBaseActivity {
  /**
   * Set before injection and never cleared, so later calls to injectIfNecessary do nothing.
   */
  public boolean injected = false;
  public Hilt_CampaignDetailActivity() {
    // Registering in the constructor puts the listener in place before the activity gets its
    // context, so fields are filled before code that reads them.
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
      // The flag is set before the injector runs, so a reentrant or repeated call returns without
      // injecting twice.
      injected = true;
      ((CampaignDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivity(((CampaignDetailActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
