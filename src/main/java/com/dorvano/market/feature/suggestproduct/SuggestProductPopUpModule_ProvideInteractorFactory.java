package com.dorvano.market.feature.suggestproduct;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.market.repository.MarketRepositoryProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope metadata marks this binding as activity scoped, so the component reuses one interactor per
 * activity instead of calling the module each time.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class SuggestProductPopUpModule_ProvideInteractorFactory implements Factory<SuggestProductPopUpInteractorInput> {
  public final SuggestProductPopUpModule module;

  public final Provider<SuggestProductPopUpInteractorOutput> outputProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Resolved on every get() and handed to the module, which builds the interactor from it.
   */
  public final Provider<MarketRepositoryProvider> repositoryProvider;

  public final Provider<Logger> loggerProvider;

  public SuggestProductPopUpModule_ProvideInteractorFactory(
      SuggestProductPopUpModule module,
      Provider<SuggestProductPopUpInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> repositoryProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call resolves all six dependencies and calls the module again. Any reuse comes from the
   * activity scope, not from this factory.
   */
  @Override
  public SuggestProductPopUpInteractorInput get() {
    return provideInteractor(module, outputProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), repositoryProvider.get(), loggerProvider.get());
  }

  /**
   * Only stores the module and providers. Nothing is resolved until get() runs.
   */
  public static SuggestProductPopUpModule_ProvideInteractorFactory create(
      SuggestProductPopUpModule module,
      Provider<SuggestProductPopUpInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<MarketRepositoryProvider> repositoryProvider, Provider<Logger> loggerProvider) {
    return new SuggestProductPopUpModule_ProvideInteractorFactory(module, outputProvider, mainThreadProvider, configurationRepositoryProvider, clientRepositoryProvider, repositoryProvider, loggerProvider);
  }

  /**
   * Same path as get() for callers that already hold resolved values. The module's result passes
   * through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static SuggestProductPopUpInteractorInput provideInteractor(SuggestProductPopUpModule module,
      SuggestProductPopUpInteractorOutput output, MainThread mainThread,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      MarketRepositoryProvider repository, Logger logger) {
    return Preconditions.checkNotNullFromProvides(module.provideInteractor(output, mainThread, configurationRepository, clientRepository, repository, logger));
  }
}
