/*
 * Builds DobAnalyticsInformationProvider objects for dependency injection from one
 * GFAnalyticsContainer supplied through a Provider. The container is looked up only when get()
 * runs, not when the factory is created, and each get() call returns a new provider object built
 * through newInstance.
 */
package com.dorvano.finance.gfdob.domain.analytics;

import com.dorvano.finance.gfanalytics.GFAnalyticsContainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope and qualifier metadata mean no scope and no qualifier apply, and nothing in this
 * factory caches the result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DobAnalyticsInformationProvider_Factory implements Factory<DobAnalyticsInformationProvider> {
  public final Provider<GFAnalyticsContainer> analyticsContainerProvider;

  public DobAnalyticsInformationProvider_Factory(
      Provider<GFAnalyticsContainer> analyticsContainerProvider) {
    this.analyticsContainerProvider = analyticsContainerProvider;
  }

  @Override
  public DobAnalyticsInformationProvider get() {
    return newInstance(analyticsContainerProvider.get());
  }

  public static DobAnalyticsInformationProvider_Factory create(
      Provider<GFAnalyticsContainer> analyticsContainerProvider) {
    return new DobAnalyticsInformationProvider_Factory(analyticsContainerProvider);
  }

  public static DobAnalyticsInformationProvider newInstance(
      GFAnalyticsContainer analyticsContainer) {
    return new DobAnalyticsInformationProvider(analyticsContainer);
  }
}
