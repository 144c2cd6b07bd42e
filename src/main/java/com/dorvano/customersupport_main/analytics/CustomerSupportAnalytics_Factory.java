/*
 * Supplies CustomerSupportAnalytics instances to Dagger. On each get call it reads an
 * AnalyticsHelper from its provider and hands it to the constructor through newInstance. Nothing
 * is cached between calls, so every get yields a fresh analytics object.
 */
package com.dorvano.customersupport_main.analytics;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomerSupportAnalytics_Factory implements Factory<CustomerSupportAnalytics> {
  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CustomerSupportAnalytics_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public CustomerSupportAnalytics get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static CustomerSupportAnalytics_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CustomerSupportAnalytics_Factory(analyticsHelperProvider);
  }

  /**
   * Lets a caller that already holds an AnalyticsHelper build the object without going through a
   * provider.
   */
  public static CustomerSupportAnalytics newInstance(AnalyticsHelper analyticsHelper) {
    return new CustomerSupportAnalytics(analyticsHelper);
  }
}
