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
public final class NetworkModule_ProvideLocalBasketServiceFactory implements Factory<BasketService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLocalBasketServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BasketService get() {
    return provideLocalBasketService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideLocalBasketServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLocalBasketServiceFactory(retrofitProvider);
  }

  /**
   * The Retrofit is passed unchanged to NetworkModule.INSTANCE.
   */
  public static BasketService provideLocalBasketService(Retrofit retrofit) {
    return Preconditions.f(NetworkModule.INSTANCE.provideLocalBasketService(retrofit));
  }
}
