/*
 * Supplies the CheckoutRemoteDataSource binding by calling the provideRemoteDataSource method of
 * the DataModule singleton. Each get call pulls a CheckoutApiService from the stored provider. The
 * scope metadata records javax.inject.Singleton, but this class caches nothing, so calling get on
 * it directly reaches the module method every time.
 */
package com.dorvano.moov.checkout.impl.di;

import com.dorvano.moov.checkout.impl.data.remote.api.CheckoutApiService;
import com.dorvano.moov.checkout.impl.data.remote.datasource.CheckoutRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DataModule_ProvideRemoteDataSourceFactory implements Factory<CheckoutRemoteDataSource> {
  public final Provider<CheckoutApiService> serviceProvider;

  public DataModule_ProvideRemoteDataSourceFactory(Provider<CheckoutApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CheckoutRemoteDataSource get() {
    return provideRemoteDataSource(serviceProvider.get());
  }

  public static DataModule_ProvideRemoteDataSourceFactory create(
      Provider<CheckoutApiService> serviceProvider) {
    // create only stores the provider, and no service is requested until get runs.
    return new DataModule_ProvideRemoteDataSourceFactory(serviceProvider);
  }

  public static CheckoutRemoteDataSource provideRemoteDataSource(CheckoutApiService service) {
    // Construction is left to the DataModule provider method; its result passes through
    // Preconditions.checkNotNullFromProvides before being returned.
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideRemoteDataSource(service));
  }
}
