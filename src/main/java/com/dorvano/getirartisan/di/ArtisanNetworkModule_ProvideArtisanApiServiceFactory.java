/*
 * Supplies the ArtisanApiService by taking a Retrofit from its provider and passing it to
 * ArtisanNetworkModule.INSTANCE.provideArtisanApiService. The annotations record Singleton scope
 * and the ArtisanNetwork qualifier, but this class keeps nothing between get() calls.
 */
package com.dorvano.getirartisan.di;

import com.dorvano.getirartisan.api.datastore.ArtisanApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.getirartisan.di.qualifier.ArtisanNetwork")
public final class ArtisanNetworkModule_ProvideArtisanApiServiceFactory implements Factory<ArtisanApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ArtisanNetworkModule_ProvideArtisanApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArtisanApiService get() {
    return provideArtisanApiService(retrofitProvider.get());
  }

  public static ArtisanNetworkModule_ProvideArtisanApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ArtisanNetworkModule_ProvideArtisanApiServiceFactory(retrofitProvider);
  }

  public static ArtisanApiService provideArtisanApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null service.
    return Preconditions.checkNotNullFromProvides(ArtisanNetworkModule.INSTANCE.provideArtisanApiService(retrofit));
  }
}
