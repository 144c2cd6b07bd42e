/*
 * Builds DonationCheckoutUseCaseImpl objects from providers of a coroutine context, the checkout
 * API and its mapper. The injector calls create once to wrap the providers, then calls get per
 * request; get pulls one value from each and passes them on to newInstance.
 */
package com.dorvano.donation.domainimpl;

import com.dorvano.donation.api.DonationCheckoutApi;
import com.dorvano.donation.domainimpl.mapper.DonationCheckoutMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.dorvano.donation.common.di.IODispatcher")
@DaggerGenerated
public final class DonationCheckoutUseCaseImpl_Factory implements Factory<DonationCheckoutUseCaseImpl> {
  /**
   * Resolved from the binding marked with the IODispatcher qualifier in the class metadata.
   */
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<DonationCheckoutApi> apiProvider;

  public final Provider<DonationCheckoutMapper> mapperProvider;

  public DonationCheckoutUseCaseImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<DonationCheckoutApi> apiProvider, Provider<DonationCheckoutMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DonationCheckoutUseCaseImpl get() {
    // The empty scope metadata means no caching: each call yields a new use case, and any sharing
    // depends on the providers' own scopes.
    return newInstance(contextProvider.get(), apiProvider.get(), mapperProvider.get());
  }

  public static DonationCheckoutUseCaseImpl_Factory create(
      Provider<CoroutineContext> contextProvider, Provider<DonationCheckoutApi> apiProvider,
      Provider<DonationCheckoutMapper> mapperProvider) {
    return new DonationCheckoutUseCaseImpl_Factory(contextProvider, apiProvider, mapperProvider);
  }

  /**
   * Runs the constructor directly with the given values.
   */
  public static DonationCheckoutUseCaseImpl newInstance(CoroutineContext context,
      DonationCheckoutApi api, DonationCheckoutMapper mapper) {
    return new DonationCheckoutUseCaseImpl(context, api, mapper);
  }
}
