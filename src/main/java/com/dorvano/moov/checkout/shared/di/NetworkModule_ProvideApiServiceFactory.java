/*
 * Supplies the CheckoutSharedApiService by taking a MoovCheckoutMainHelper from its provider and
 * passing it to NetworkModule.INSTANCE.provideApiService. This binding is the bottom of the
 * checkout chain that the data source and repository factories build on.
 */
package com.dorvano.moov.checkout.shared.di;

import com.dorvano.moov.checkout.shared.MoovCheckoutMainHelper;
import com.dorvano.moov.checkout.shared.data.remote.api.CheckoutSharedApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideApiServiceFactory implements Factory<CheckoutSharedApiService> {
  public final Provider<MoovCheckoutMainHelper> helperProvider;

  public NetworkModule_ProvideApiServiceFactory(Provider<MoovCheckoutMainHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public CheckoutSharedApiService get() {
    // Each get asks the helper provider again and calls the module method afresh, so reuse of a
    // single service depends on the caller.
    return provideApiService(helperProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(
      Provider<MoovCheckoutMainHelper> helperProvider) {
    return new NetworkModule_ProvideApiServiceFactory(helperProvider);
  }

  public static CheckoutSharedApiService provideApiService(MoovCheckoutMainHelper helper) {
    // A null from the module method is turned into an exception here rather than handed to
    // dependents.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideApiService(helper));
  }
}
