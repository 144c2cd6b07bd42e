/*
 * Supplies the rate-order network service to the injection graph. get() asks the Retrofit provider
 * for an instance on every call and passes it to the static provideArtisanRateOrderService, which
 * delegates to the NetworkModule singleton and refuses a null result.
 */
package com.dorvano.local.rateorder.di;

import com.dorvano.local.rateorder.domain.service.ArtisanRateOrderService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.getirartisan.di.qualifier.ArtisanNetwork")
@DaggerGenerated
public final class NetworkModule_ProvideArtisanRateOrderServiceFactory implements Factory<ArtisanRateOrderService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideArtisanRateOrderServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArtisanRateOrderService get() {
    // The factory keeps nothing between calls, so any reuse of the service comes from how the
    // component applies its scope, not from this class.
    return provideArtisanRateOrderService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideArtisanRateOrderServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideArtisanRateOrderServiceFactory(retrofitProvider);
  }

  public static ArtisanRateOrderService provideArtisanRateOrderService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so injected code never receives a null service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideArtisanRateOrderService(retrofit));
  }
}
