/*
 * Builds RateLocalDataSourceImpl objects for Dagger, taking the MoovRateMainHelper from a provider
 * each time get() runs.
 */
package com.dorvano.moov.rate.impl.data.local.datasource;

import com.dorvano.moov.rate.shared.MoovRateMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateLocalDataSourceImpl_Factory implements Factory<RateLocalDataSourceImpl> {
  /**
   * This provider is asked again on every get(), so whether callers share one helper depends on
   * the provider's own scoping.
   */
  public final Provider<MoovRateMainHelper> helperProvider;

  public RateLocalDataSourceImpl_Factory(Provider<MoovRateMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public RateLocalDataSourceImpl get() {
    // Each call returns a new RateLocalDataSourceImpl because this factory caches nothing.
    return newInstance(helperProvider.get());
  }

  public static RateLocalDataSourceImpl_Factory create(
      Provider<MoovRateMainHelper> helperProvider) {
    return new RateLocalDataSourceImpl_Factory(helperProvider);
  }

  /**
   * This path builds the data source from a ready helper and needs no provider.
   */
  public static RateLocalDataSourceImpl newInstance(MoovRateMainHelper helper) {
    return new RateLocalDataSourceImpl(helper);
  }
}
