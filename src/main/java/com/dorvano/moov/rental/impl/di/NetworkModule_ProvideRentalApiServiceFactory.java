package com.dorvano.moov.rental.impl.di;

import com.dorvano.moov.rental.impl.data.remote.api.RentalApiService;
import com.dorvano.moov.rental.shared.MoovRentalMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here, but this factory caches nothing. get() calls the module on
 * every invocation, so any caching comes from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRentalApiServiceFactory implements Factory<RentalApiService> {
  public final Provider<MoovRentalMainHelper> helperProvider;

  public NetworkModule_ProvideRentalApiServiceFactory(Provider<MoovRentalMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public RentalApiService get() {
    return provideRentalApiService(helperProvider.get());
  }

  public static NetworkModule_ProvideRentalApiServiceFactory create(
      Provider<MoovRentalMainHelper> helperProvider) {
    return new NetworkModule_ProvideRentalApiServiceFactory(helperProvider);
  }

  public static RentalApiService provideRentalApiService(MoovRentalMainHelper helper) {
    // A null from provideRentalApiService fails here, at injection time, rather than later at
    // first use.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRentalApiService(helper));
  }
}
