/*
 * Supplies the return-order API service for Dagger from a Retrofit provider. get() takes a
 * Retrofit from retrofitProvider and passes it to the static provideReturnOrderService, which
 * delegates to NetworkModule.INSTANCE and rejects a null result.
 */
package com.dorvano.local.returnorder.di;

import com.dorvano.local.returnorder.data.service.ReturnOrderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * These annotations only record the Singleton scope and the ArtisanNetwork qualifier; get() keeps
 * no instance and asks the module again on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.getirartisan.di.qualifier.ArtisanNetwork")
@DaggerGenerated
public final class NetworkModule_ProvideReturnOrderServiceFactory implements Factory<ReturnOrderService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideReturnOrderServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReturnOrderService get() {
    return provideReturnOrderService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideReturnOrderServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReturnOrderServiceFactory(retrofitProvider);
  }

  public static ReturnOrderService provideReturnOrderService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideReturnOrderService(retrofit));
  }
}
