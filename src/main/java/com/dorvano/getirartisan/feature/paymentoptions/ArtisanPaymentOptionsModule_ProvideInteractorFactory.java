package com.dorvano.getirartisan.feature.paymentoptions;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for the payment options interactor. The scope metadata marks it as activity scoped, but
 * this class caches nothing. Every get() asks the module for a new interactor, so one instance per
 * activity relies on the component wrapping this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.core.injection.dependencies.CorePaymentHelper")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArtisanPaymentOptionsModule_ProvideInteractorFactory implements Factory<ArtisanPaymentOptionsInteractorInput> {
  // The module is held as an instance, not a provider, because provideInteractor is called on it.
  public final ArtisanPaymentOptionsModule module;

  public final Provider<ArtisanPaymentOptionsInteractorOutput> outputProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<PaymentWorker> paymentWorkerProvider;

  public final Provider<Logger> loggerProvider;

  // Takes the module plus ten providers. The order must match create and the call in get().
  public ArtisanPaymentOptionsModule_ProvideInteractorFactory(
      ArtisanPaymentOptionsModule module,
      Provider<ArtisanPaymentOptionsInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentWorker> paymentWorkerProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.artisanOrderRepositoryProvider = artisanOrderRepositoryProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.paymentWorkerProvider = paymentWorkerProvider;
    this.loggerProvider = loggerProvider;
  }

  // Resolves all ten providers on each call, in parameter order, then hands the instances to the
  // module.
  @Override
  public ArtisanPaymentOptionsInteractorInput get() {
    return provideInteractor(module, outputProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), paymentRepositoryProvider.get(), keyValueDataStoreProvider.get(), artisanOrderRepositoryProvider.get(), paymentHelperProvider.get(), paymentWorkerProvider.get(), loggerProvider.get());
  }

  // Static factory with the same parameter list as the constructor.
  public static ArtisanPaymentOptionsModule_ProvideInteractorFactory create(
      ArtisanPaymentOptionsModule module,
      Provider<ArtisanPaymentOptionsInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentWorker> paymentWorkerProvider,
      Provider<Logger> loggerProvider) {
    return new ArtisanPaymentOptionsModule_ProvideInteractorFactory(module, outputProvider, mainThreadProvider, configurationRepositoryProvider, clientRepositoryProvider, paymentRepositoryProvider, keyValueDataStoreProvider, artisanOrderRepositoryProvider, paymentHelperProvider, paymentWorkerProvider, loggerProvider);
  }

  // Static form for callers that already hold resolved dependencies. The argument order must line
  // up with the module's provideInteractor.
  public static ArtisanPaymentOptionsInteractorInput provideInteractor(
      ArtisanPaymentOptionsModule instance, ArtisanPaymentOptionsInteractorOutput output,
      MainThread mainThread, ConfigurationRepository configurationRepository,
      ClientRepository clientRepository, PaymentRepository paymentRepository,
      KeyValueDataStore keyValueDataStore, ArtisanOrderRepository artisanOrderRepository,
      PaymentHelper paymentHelper, PaymentWorker paymentWorker, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideInteractor(output, mainThread, configurationRepository, clientRepository, paymentRepository, keyValueDataStore, artisanOrderRepository, paymentHelper, paymentWorker, logger));
  }
}
