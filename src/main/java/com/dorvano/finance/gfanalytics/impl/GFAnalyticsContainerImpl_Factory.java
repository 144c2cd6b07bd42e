/*
 * Factory that builds GFAnalyticsContainerImpl from a map of AnalyticsIdentifier to analytics
 * Provider. get resolves the map provider on each call and passes the map to newInstance, which
 * only calls the constructor.
 */
package com.dorvano.finance.gfanalytics.impl;

import com.dorvano.finance.gfanalytics.identifier.AnalyticsIdentifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

import javax.inject.Provider;

/**
 * Reusable scope lets the component cache and share instances, but it does not guarantee a single
 * instance.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class GFAnalyticsContainerImpl_Factory implements Factory<GFAnalyticsContainerImpl> {
  /**
   * The inner Provider is the package's own analytics provider type. It is fully qualified because
   * javax.inject.Provider is imported under the same simple name.
   */
  public final Provider<Map<AnalyticsIdentifier, com.dorvano.finance.gfanalytics.impl.provider.Provider>> providersProvider;

  public GFAnalyticsContainerImpl_Factory(
      Provider<Map<AnalyticsIdentifier, com.dorvano.finance.gfanalytics.impl.provider.Provider>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public GFAnalyticsContainerImpl get() {
    return newInstance(providersProvider.get());
  }

  public static GFAnalyticsContainerImpl_Factory create(
      Provider<Map<AnalyticsIdentifier, com.dorvano.finance.gfanalytics.impl.provider.Provider>> providersProvider) {
    return new GFAnalyticsContainerImpl_Factory(providersProvider);
  }

  public static GFAnalyticsContainerImpl newInstance(
      Map<AnalyticsIdentifier, com.dorvano.finance.gfanalytics.impl.provider.Provider> providers) {
    return new GFAnalyticsContainerImpl(providers);
  }
}
