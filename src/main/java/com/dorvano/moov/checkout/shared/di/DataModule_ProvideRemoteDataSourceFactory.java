/*
 * Supplies a CheckoutSharedRemoteDataSource by taking a CheckoutSharedApiService from its provider
 * and passing it to DataModule.INSTANCE.provideRemoteDataSource. The component builds the factory
 * through create and then calls get whenever it needs a data source. Nothing is cached here: each
 * get runs the module method again, so the singleton scope recorded in the annotation has to be
 * kept by whatever holds this factory.
 */
package com.dorvano.moov.checkout.shared.di;

import com.dorvano.moov.checkout.shared.data.remote.api.CheckoutSharedApiService;
import com.dorvano.moov.checkout.shared.data.remote.datasource.CheckoutSharedRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideRemoteDataSourceFactory implements Factory<CheckoutSharedRemoteDataSource> {
  public final Provider<CheckoutSharedApiService> apiServiceProvider;

  public DataModule_ProvideRemoteDataSourceFactory(
      Provider<CheckoutSharedApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CheckoutSharedRemoteDataSource get() {
    return provideRemoteDataSource(apiServiceProvider.get());
  }

  public static DataModule_ProvideRemoteDataSourceFactory create(
      Provider<CheckoutSharedApiService> apiServiceProvider) {
    return new DataModule_ProvideRemoteDataSourceFactory(apiServiceProvider);
  }

  public static CheckoutSharedRemoteDataSource provideRemoteDataSource(
      CheckoutSharedApiService apiService) {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // the repository that depends on this binding.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRemoteDataSource(apiService));
  }
}
