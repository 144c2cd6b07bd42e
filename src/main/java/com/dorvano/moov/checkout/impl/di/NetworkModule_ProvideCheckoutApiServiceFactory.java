package com.dorvano.moov.checkout.impl.di;

import com.dorvano.moov.checkout.impl.data.remote.api.CheckoutApiService;
import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope noted for the component; the api service depends only on the helper taken from
 * helperProvider at call time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCheckoutApiServiceFactory implements Factory<CheckoutApiService> {
  public final Provider<MoovCheckoutMainHelper> helperProvider;

  public NetworkModule_ProvideCheckoutApiServiceFactory(Provider<MoovCheckoutMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public CheckoutApiService get() {
    return provideCheckoutApiService(helperProvider.get());
  }

  public static NetworkModule_ProvideCheckoutApiServiceFactory create(
      Provider<MoovCheckoutMainHelper> helperProvider) {
    return new NetworkModule_ProvideCheckoutApiServiceFactory(helperProvider);
  }

  public static CheckoutApiService provideCheckoutApiService(MoovCheckoutMainHelper helper) {
    // Building the service is left to NetworkModule.provideCheckoutApiService; this method adds no
    // configuration of its own.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCheckoutApiService(helper));
  }
}
