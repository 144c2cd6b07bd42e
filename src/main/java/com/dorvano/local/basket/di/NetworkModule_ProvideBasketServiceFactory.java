/*
 * Dagger factory that builds a BasketService from a Retrofit. get pulls the Retrofit from
 * retrofitProvider, and the static provideBasketService hands it to NetworkModule.INSTANCE,
 * turning a null result into NullPointerException. A new service is built on every get, since the
 * singleton scope is only recorded as metadata. Any reuse therefore depends on the component that
 * holds this factory.
 */
package com.dorvano.local.basket.di;

import com.dorvano.local.basket.data.service.BasketService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Singleton scope. The recorded ArtisanNetwork qualifier means the Retrofit used here is the
 * artisan-qualified instance, not an unqualified one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.getirartisan.di.qualifier.ArtisanNetwork")
@DaggerGenerated
public final class NetworkModule_ProvideBasketServiceFactory implements Factory<BasketService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideBasketServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketService get() {
    // The Retrofit is requested on every call and is not cached in this factory.
    return provideBasketService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideBasketServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideBasketServiceFactory(retrofitProvider);
  }

  /**
   * The Retrofit is passed unchanged to NetworkModule.INSTANCE.
   */
  public static BasketService provideBasketService(Retrofit retrofit) {
    // Throws NullPointerException if the module returns null; otherwise the service is returned
    // unchanged.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideBasketService(retrofit));
  }
}
