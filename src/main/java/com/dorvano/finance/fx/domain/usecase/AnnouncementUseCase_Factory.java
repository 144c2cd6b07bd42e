/*
 * Dagger factory for AnnouncementUseCase, which takes a dispatcher and a RatesRepository. get()
 * resolves both providers and constructs a fresh instance through newInstance. The binding carries
 * no scope, so no instance is reused between calls. The dispatcher comes from the IO-qualified
 * binding named in the metadata.
 */
package com.dorvano.finance.fx.domain.usecase;

import com.dorvano.finance.fx.domain.repository.RatesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class AnnouncementUseCase_Factory implements Factory<AnnouncementUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Provides RatesRepository, not ExchangeRepository as in the account and exchange factories.
   */
  public final Provider<RatesRepository> repositoryProvider;

  public AnnouncementUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RatesRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnnouncementUseCase get() {
    // Both providers are queried again on each call, so no dependency is shared between instances
    // through this factory.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AnnouncementUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RatesRepository> repositoryProvider) {
    return new AnnouncementUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Static constructor hook for callers that already hold both dependencies.
   */
  public static AnnouncementUseCase newInstance(CoroutineDispatcher dispatcher,
      RatesRepository repository) {
    return new AnnouncementUseCase(dispatcher, repository);
  }
}
