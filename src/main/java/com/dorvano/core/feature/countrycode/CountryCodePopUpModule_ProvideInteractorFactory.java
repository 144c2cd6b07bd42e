package com.dorvano.core.feature.countrycode;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.core.domain.worker.impl.CountryDataBackgroundWorker;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies the interactor by delegating to CountryCodePopUpModule.provideInteractor. The metadata
 * records the binding's ActivityScoped scope, but this factory itself caches nothing; keeping one
 * instance per activity is up to the component.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class CountryCodePopUpModule_ProvideInteractorFactory implements Factory<CountryCodePopUpInteractorInput> {
  public final CountryCodePopUpModule module;

  public final Provider<CountryCodePopUpInteractorOutput> outputProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<CountryDataBackgroundWorker> countryDataWorkerProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * The module is held directly, while the dependencies are held as providers. Nothing is resolved
   * until get() is called.
   */
  public CountryCodePopUpModule_ProvideInteractorFactory(
      CountryCodePopUpModule module, Provider<CountryCodePopUpInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CountryDataBackgroundWorker> countryDataWorkerProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.countryDataWorkerProvider = countryDataWorkerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call resolves all six dependencies again and calls the module method again. Two calls
   * without a scoping wrapper therefore yield two interactors.
   */
  @Override
  public CountryCodePopUpInteractorInput get() {
    return provideInteractor(module, outputProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), countryDataWorkerProvider.get(), loggerProvider.get());
  }

  public static CountryCodePopUpModule_ProvideInteractorFactory create(
      CountryCodePopUpModule module, Provider<CountryCodePopUpInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<CountryDataBackgroundWorker> countryDataWorkerProvider,
      Provider<Logger> loggerProvider) {
    return new CountryCodePopUpModule_ProvideInteractorFactory(module, outputProvider, mainThreadProvider, configurationRepositoryProvider, clientRepositoryProvider, countryDataWorkerProvider, loggerProvider);
  }

  /**
   * Static form for callers that already hold plain instances instead of providers. The module's
   * result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CountryCodePopUpInteractorInput provideInteractor(
      CountryCodePopUpModule instance, CountryCodePopUpInteractorOutput output,
      MainThread mainThread, ConfigurationRepository configurationRepository,
      ClientRepository clientRepository, CountryDataBackgroundWorker countryDataWorker,
      Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(output, mainThread, configurationRepository, clientRepository, countryDataWorker, logger));
  }
}
