/*
 * Builds GenerateTransactionUseCaseImpl objects from providers of a coroutine context, the
 * transaction API and its mapper. The injector calls create once with the providers and later
 * calls get for each instance; get reads every provider and forwards the three values to
 * newInstance, which runs the constructor.
 */
package com.dorvano.donation.domainimpl;

import com.dorvano.donation.api.GenerateTransactionApi;
import com.dorvano.donation.domainimpl.mapper.GenerateTransactionMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata("com.dorvano.donation.common.di.IODispatcher")
@DaggerGenerated
public final class GenerateTransactionUseCaseImpl_Factory implements Factory<GenerateTransactionUseCaseImpl> {
  /**
   * Supplies the context bound under the IODispatcher qualifier from the class metadata.
   */
  public final Provider<CoroutineContext> contextProvider;

  public final Provider<GenerateTransactionApi> apiProvider;

  public final Provider<GenerateTransactionMapper> mapperProvider;

  public GenerateTransactionUseCaseImpl_Factory(Provider<CoroutineContext> contextProvider,
      Provider<GenerateTransactionApi> apiProvider,
      Provider<GenerateTransactionMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GenerateTransactionUseCaseImpl get() {
    // Every call constructs a new object and re-reads all three providers, since nothing is stored
    // here.
    return newInstance(contextProvider.get(), apiProvider.get(), mapperProvider.get());
  }

  public static GenerateTransactionUseCaseImpl_Factory create(
      Provider<CoroutineContext> contextProvider, Provider<GenerateTransactionApi> apiProvider,
      Provider<GenerateTransactionMapper> mapperProvider) {
    return new GenerateTransactionUseCaseImpl_Factory(contextProvider, apiProvider, mapperProvider);
  }

  /**
   * Same construction as get, but with dependencies the caller already holds.
   */
  public static GenerateTransactionUseCaseImpl newInstance(CoroutineContext context,
      GenerateTransactionApi api, GenerateTransactionMapper mapper) {
    return new GenerateTransactionUseCaseImpl(context, api, mapper);
  }
}
