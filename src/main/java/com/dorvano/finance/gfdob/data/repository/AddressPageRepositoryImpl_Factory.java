/*
 * Turns a provider of AddressPageDataSource into AddressPageRepositoryImpl objects. get() fetches
 * one data source and forwards it to newInstance, and create() is a static equivalent of the
 * constructor; neither checks the provider.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfdob.data.datasource.AddressPageDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Despite the activity-retained scope listed here, this class caches nothing, and each get()
 * constructs a new repository.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class AddressPageRepositoryImpl_Factory implements Factory<AddressPageRepositoryImpl> {
  public final Provider<AddressPageDataSource> addressPageDataSourceProvider;

  public AddressPageRepositoryImpl_Factory(
      Provider<AddressPageDataSource> addressPageDataSourceProvider) {
    this.addressPageDataSourceProvider = addressPageDataSourceProvider;
  }

  @Override
  public AddressPageRepositoryImpl get() {
    // The data source is resolved when get() is called, not when the factory is created.
    return newInstance(addressPageDataSourceProvider.get());
  }

  public static AddressPageRepositoryImpl_Factory create(
      Provider<AddressPageDataSource> addressPageDataSourceProvider) {
    return new AddressPageRepositoryImpl_Factory(addressPageDataSourceProvider);
  }

  public static AddressPageRepositoryImpl newInstance(
      AddressPageDataSource addressPageDataSource) {
    return new AddressPageRepositoryImpl(addressPageDataSource);
  }
}
