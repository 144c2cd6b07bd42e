/*
 * Builds InitializeDonationUseCaseImpl objects from providers of a coroutine context, the
 * initialization API and its mapper. The injector first calls create with the three providers,
 * then calls get for each instance it needs, and newInstance performs the constructor call with
 * the resolved values.
 */
package com.dorvano.donation.domainimpl;

import com.dorvano.donation.api.InitializeDonationApi;
import com.dorvano.donation.domainimpl.mapper.InitializeDonationMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.dorvano.donation.common.di.IODispatcher")
@DaggerGenerated
public final class InitializeDonationUseCaseImpl_Factory implements Factory<InitializeDonationUseCaseImpl> {
  /**
   * Comes from the binding marked with the IODispatcher qualifier in the class metadata.
   */
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<InitializeDonationApi> apiProvider;

  public final Provider<InitializeDonationMapper> mapperProvider;

  public InitializeDonationUseCaseImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<InitializeDonationApi> apiProvider,
      Provider<InitializeDonationMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public InitializeDonationUseCaseImpl get() {
    // Returns a new object on every call, asking each provider in constructor order; no instance
    // is kept.
    return newInstance(contextProvider.get(), apiProvider.get(), mapperProvider.get());
  }

  public static InitializeDonationUseCaseImpl_Factory create(
      Provider<CoroutineContext> contextProvider, Provider<InitializeDonationApi> apiProvider,
      Provider<InitializeDonationMapper> mapperProvider) {
    return new InitializeDonationUseCaseImpl_Factory(contextProvider, apiProvider, mapperProvider);
  }

  /**
   * Builds an instance straight from supplied values, without going through providers.
   */
  public static InitializeDonationUseCaseImpl newInstance(CoroutineContext context,
      InitializeDonationApi api, InitializeDonationMapper mapper) {
    return new InitializeDonationUseCaseImpl(context, api, mapper);
  }
}
