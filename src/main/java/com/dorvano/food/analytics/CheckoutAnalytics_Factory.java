/*
 * Supplies CheckoutAnalytics instances. Each one wraps the AnalyticsHelper that the stored
 * provider returns when get() is called, and the binding has no scope or qualifier.
 */
package com.dorvano.food.analytics;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutAnalytics_Factory implements Factory<CheckoutAnalytics> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CheckoutAnalytics_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Nothing is cached here, so every call fetches the helper again and constructs a separate
   * CheckoutAnalytics.
   */
  @Override
  public CheckoutAnalytics get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static CheckoutAnalytics_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CheckoutAnalytics_Factory(analyticsHelperProvider);
  }

  /**
   * Takes a helper that is already resolved, for callers that do not go through a provider.
   */
  public static CheckoutAnalytics newInstance(AnalyticsHelper analyticsHelper) {
    return new CheckoutAnalytics(analyticsHelper);
  }
}
