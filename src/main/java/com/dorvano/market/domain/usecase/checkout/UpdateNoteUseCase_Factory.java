/*
 * Supplies UpdateNoteUseCase objects to Dagger, taking a MarketRepositoryProvider, the
 * configuration repository and a qualified coroutine dispatcher through providers. create stores
 * the providers once. Every get call resolves the three values and passes them to newInstance,
 * which builds the use case.
 */
package com.dorvano.market.domain.usecase.checkout;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The graph has to bind a dispatcher under this qualifier, or the factory's inputs will not
 * resolve.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class UpdateNoteUseCase_Factory implements Factory<UpdateNoteUseCase> {
  /**
   * get() on this field returns a MarketRepositoryProvider object, which is the value the use case
   * receives.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateNoteUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateNoteUseCase get() {
    // No instance is cached, so every call reads all three providers again, left to right, and
    // builds a new use case.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateNoteUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateNoteUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * Arguments go to the UpdateNoteUseCase constructor in this same order.
   */
  public static UpdateNoteUseCase newInstance(MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new UpdateNoteUseCase(marketRepositoryProvider, configurationRepository, dispatcher);
  }
}
