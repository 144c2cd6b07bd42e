/*
 * Supplies LocalDataSourceImpl objects for dependency injection, built from a PreferenceProvider
 * obtained through a stored source.
 */
package com.dorvano.getirtaxi.data.local.datasource;

import com.dorvano.getirtaxi.data.preference.PreferenceProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocalDataSourceImpl_Factory implements Factory<LocalDataSourceImpl> {
  public final Provider<PreferenceProvider> preferenceProvider;

  public LocalDataSourceImpl_Factory(Provider<PreferenceProvider> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  /**
   * Each call resolves the preference source again and builds a new LocalDataSourceImpl, so this
   * factory never caches. Whether the preference provider is shared depends only on what that
   * source returns.
   */
  @Override
  public LocalDataSourceImpl get() {
    return newInstance(preferenceProvider.get());
  }

  public static LocalDataSourceImpl_Factory create(
      Provider<PreferenceProvider> preferenceProvider) {
    return new LocalDataSourceImpl_Factory(preferenceProvider);
  }

  public static LocalDataSourceImpl newInstance(PreferenceProvider preferenceProvider) {
    return new LocalDataSourceImpl(preferenceProvider);
  }
}
