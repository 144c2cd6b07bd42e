/*
 * Supplies AddNoteUseCase objects to Dagger from three providers: one for a
 * MarketRepositoryProvider, one for the configuration repository and one for a qualified coroutine
 * dispatcher. create captures the providers once. get resolves them on each call and hands the
 * values to newInstance, which builds the use case.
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
 * The dispatcher the graph supplies must be bound under this qualifier, or the factory's inputs
 * will not resolve.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class AddNoteUseCase_Factory implements Factory<AddNoteUseCase> {
  /**
   * get() on this field returns a MarketRepositoryProvider object, and that object, not this
   * Provider, is what the use case receives.
   */
  public final Provider<MarketRepositoryProvider> marketRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public AddNoteUseCase_Factory(Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.marketRepositoryProvider = marketRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AddNoteUseCase get() {
    // The use case and its inputs are built fresh on each call, since this factory keeps no
    // instance; the lookups run in argument order.
    return newInstance(marketRepositoryProvider.get(), configurationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static AddNoteUseCase_Factory create(
      Provider<MarketRepositoryProvider> marketRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AddNoteUseCase_Factory(marketRepositoryProvider, configurationRepositoryProvider, dispatcherProvider);
  }

  /**
   * This is the single construction path, used by get and open to callers that already hold
   * resolved values.
   */
  public static AddNoteUseCase newInstance(MarketRepositoryProvider marketRepositoryProvider,
      ConfigurationRepository configurationRepository, CoroutineDispatcher dispatcher) {
    return new AddNoteUseCase(marketRepositoryProvider, configurationRepository, dispatcher);
  }
}
