/*
 * Supplies ArtisanOrderListService to the Dagger graph by calling NetworkModule's provider method
 * with a Retrofit obtained from retrofitProvider. get keeps no instance of its own: each call
 * fetches a Retrofit and asks the module again, and the static provide method rejects a null
 * result.
 */
package com.dorvano.local.orderlist.di;

import com.dorvano.local.orderlist.data.service.ArtisanOrderListService;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideArtisanOrderListServiceFactory implements Factory<ArtisanOrderListService> {
  public final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideArtisanOrderListServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ArtisanOrderListService get() {
    return provideArtisanOrderListService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideArtisanOrderListServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideArtisanOrderListServiceFactory(retrofitProvider);
  }

  public static ArtisanOrderListService provideArtisanOrderListService(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // get never hands out null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideArtisanOrderListService(retrofit));
  }
}
