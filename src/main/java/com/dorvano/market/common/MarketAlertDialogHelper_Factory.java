/*
 * Dagger factory that builds a MarketAlertDialogHelper from the activity-qualified Context its
 * provider supplies. get() fetches the Context and hands it to newInstance, which the Dagger
 * component can also call directly.
 */
package com.dorvano.market.common;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ActivityContext")
@DaggerGenerated
public final class MarketAlertDialogHelper_Factory implements Factory<MarketAlertDialogHelper> {
  public final Provider<Context> contextProvider;

  public MarketAlertDialogHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MarketAlertDialogHelper get() {
    // No scope is declared, so each call builds a new helper with whatever Context the provider
    // returns at that moment.
    return newInstance(contextProvider.get());
  }

  public static MarketAlertDialogHelper_Factory create(Provider<Context> contextProvider) {
    return new MarketAlertDialogHelper_Factory(contextProvider);
  }

  public static MarketAlertDialogHelper newInstance(Context context) {
    return new MarketAlertDialogHelper(context);
  }
}
