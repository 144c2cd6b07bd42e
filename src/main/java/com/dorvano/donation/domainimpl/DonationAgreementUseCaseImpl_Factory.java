/*
 * Builds DonationAgreementUseCaseImpl objects from three providers: a coroutine context, the
 * agreement API and its mapper. The injector calls create once with the providers, then get
 * whenever an instance is needed, and get hands one value from each provider to the constructor.
 */
package com.dorvano.donation.domainimpl;

import com.dorvano.donation.api.DonationAgreementApi;
import com.dorvano.donation.domainimpl.mapper.DonationAgreementMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.dorvano.donation.common.di.IODispatcher")
@DaggerGenerated
public final class DonationAgreementUseCaseImpl_Factory implements Factory<DonationAgreementUseCaseImpl> {
  /**
   * Resolved through the IODispatcher qualifier named in the class metadata.
   */
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<DonationAgreementApi> apiProvider;

  public final Provider<DonationAgreementMapper> mapperProvider;

  public DonationAgreementUseCaseImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<DonationAgreementApi> apiProvider, Provider<DonationAgreementMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public DonationAgreementUseCaseImpl get() {
    // Nothing is cached here, so every call builds a new object and asks each provider again.
    return newInstance(contextProvider.get(), apiProvider.get(), mapperProvider.get());
  }

  public static DonationAgreementUseCaseImpl_Factory create(
      Provider<CoroutineContext> contextProvider, Provider<DonationAgreementApi> apiProvider,
      Provider<DonationAgreementMapper> mapperProvider) {
    return new DonationAgreementUseCaseImpl_Factory(contextProvider, apiProvider, mapperProvider);
  }

  /**
   * Takes ready values in constructor order, so callers can skip the providers.
   */
  public static DonationAgreementUseCaseImpl newInstance(CoroutineContext context,
      DonationAgreementApi api, DonationAgreementMapper mapper) {
    return new DonationAgreementUseCaseImpl(context, api, mapper);
  }
}
