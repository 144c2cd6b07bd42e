/*
 * Builds SuccessAnalytics instances for Dagger, with each one taking the AnalyticsHelper that
 * helperProvider hands back; create() wraps a provider in this factory, and newInstance() builds
 * the object straight from a helper without any provider.
 */
package com.dorvano.core.feature.ordersuccess.event;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuccessAnalytics_Factory implements Factory<SuccessAnalytics> {
  public final Provider<AnalyticsHelper> helperProvider;

  public SuccessAnalytics_Factory(Provider<AnalyticsHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public SuccessAnalytics get() {
    // get() asks the provider again on every call, so whether two SuccessAnalytics objects share
    // one helper depends only on how that provider is scoped.
    return newInstance(helperProvider.get());
  }

  public static SuccessAnalytics_Factory create(Provider<AnalyticsHelper> helperProvider) {
    return new SuccessAnalytics_Factory(helperProvider);
  }

  public static SuccessAnalytics newInstance(AnalyticsHelper helper) {
    return new SuccessAnalytics(helper);
  }
}
