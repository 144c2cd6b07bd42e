/*
 * Supplies the RateLocalDataSource binding by passing a MoovRateMainHelper, taken from a provider,
 * to the static provideLocalDataSource. That method forwards to RateDataModule.INSTANCE. create()
 * only stores the helper provider.
 */
package com.dorvano.moov.rate.impl.di;

import com.dorvano.moov.rate.impl.data.local.datasource.RateLocalDataSource;
import com.dorvano.moov.rate.shared.MoovRateMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded here. This factory caches nothing, so each get() calls the
 * module again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RateDataModule_ProvideLocalDataSourceFactory implements Factory<RateLocalDataSource> {
  /**
   * This provider is asked again on every get(), so a repeated call may receive the same helper or
   * a different one, depending on the provider.
   */
  public final Provider<MoovRateMainHelper> helperProvider;

  public RateDataModule_ProvideLocalDataSourceFactory(
      Provider<MoovRateMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public RateLocalDataSource get() {
    // The helper is fetched first, so a failure in its provider stops the module from being called
    // at all.
    return provideLocalDataSource(helperProvider.get());
  }

  public static RateDataModule_ProvideLocalDataSourceFactory create(
      Provider<MoovRateMainHelper> helperProvider) {
    return new RateDataModule_ProvideLocalDataSourceFactory(helperProvider);
  }

  /**
   * Delegates to RateDataModule.INSTANCE and passes the result through Preconditions.checkNotNullFromProvides before
   * returning it.
   */
  public static RateLocalDataSource provideLocalDataSource(MoovRateMainHelper helper) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // null data source is never handed to a dependent.
    return Preconditions.checkNotNullFromProvides(RateDataModule.INSTANCE.provideLocalDataSource(helper));
  }
}
