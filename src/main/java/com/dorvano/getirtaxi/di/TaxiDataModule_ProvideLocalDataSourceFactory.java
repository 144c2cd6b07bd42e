/*
 * Builds the LocalDataSource from a PreferenceProvider; the result is the input that the BaseURL,
 * Config, Device, DialogMessage, Route and Taxi repository factories in this package pull through
 * their providers. get() resolves the preference provider, and the static provideLocalDataSource
 * delegates to the TaxiDataModule singleton, rejecting null.
 */
package com.dorvano.getirtaxi.di;

import com.dorvano.getirtaxi.data.local.datasource.LocalDataSource;
import com.dorvano.getirtaxi.data.preference.PreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TaxiDataModule_ProvideLocalDataSourceFactory implements Factory<LocalDataSource> {
  public final Provider<PreferenceProvider> preferenceProviderProvider;

  public TaxiDataModule_ProvideLocalDataSourceFactory(
      Provider<PreferenceProvider> preferenceProviderProvider) {
    this.preferenceProviderProvider = preferenceProviderProvider;
  }

  @Override
  public LocalDataSource get() {
    // Every get() re-resolves the PreferenceProvider and builds a new LocalDataSource, since
    // nothing is cached in this class.
    return provideLocalDataSource(preferenceProviderProvider.get());
  }

  public static TaxiDataModule_ProvideLocalDataSourceFactory create(
      Provider<PreferenceProvider> preferenceProviderProvider) {
    return new TaxiDataModule_ProvideLocalDataSourceFactory(preferenceProviderProvider);
  }

  public static LocalDataSource provideLocalDataSource(
      PreferenceProvider preferenceProvider) {
    return Preconditions.checkNotNullFromProvides(TaxiDataModule.INSTANCE.provideLocalDataSource(preferenceProvider));
  }
}
