/*
 * Builds PNDeliveredUseCase instances for Dagger. The factory holds three providers, and on each
 * get() it pulls a coroutine dispatcher, a status repository and a JSON parser from them. It then
 * hands all three to the constructor through newInstance. The metadata annotation records that the
 * dispatcher binding carries the IO qualifier.
 */
package com.dorvano.finance.gfnotification.impl.domain.usecase;

import com.dorvano.finance.gfcore.manager.GFJsonParser;
import com.dorvano.finance.gfnotification.impl.domain.repository.PNStatusRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class PNDeliveredUseCase_Factory implements Factory<PNDeliveredUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PNStatusRepository> repositoryProvider;

  public final Provider<GFJsonParser> parserProvider;

  public PNDeliveredUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PNStatusRepository> repositoryProvider, Provider<GFJsonParser> parserProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.parserProvider = parserProvider;
  }

  @Override
  public PNDeliveredUseCase get() {
    // Every provider is asked anew on each call, so whether the use case shares its repository or
    // parser with other objects depends on how those bindings are scoped, not on this factory.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), parserProvider.get());
  }

  public static PNDeliveredUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PNStatusRepository> repositoryProvider, Provider<GFJsonParser> parserProvider) {
    return new PNDeliveredUseCase_Factory(dispatcherProvider, repositoryProvider, parserProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this static path to build the use
   * case without any providers.
   */
  public static PNDeliveredUseCase newInstance(CoroutineDispatcher dispatcher,
      PNStatusRepository repository, GFJsonParser parser) {
    return new PNDeliveredUseCase(dispatcher, repository, parser);
  }
}
