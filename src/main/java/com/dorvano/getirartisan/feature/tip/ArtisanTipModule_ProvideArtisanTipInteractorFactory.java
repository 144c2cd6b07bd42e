package com.dorvano.getirartisan.feature.tip;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.core.repository.PrioritisedCardRepository;
import com.dorvano.getirartisan.repository.ArtisanOrderRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This factory keeps no instance of its own: every get() call runs the module method again and
 * resolves all eleven providers anew. Any activity-scoped reuse has to come from whatever holds
 * this factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.core.injection.dependencies.CorePaymentHelper")
@DaggerGenerated
public final class ArtisanTipModule_ProvideArtisanTipInteractorFactory implements Factory<ArtisanTipPaymentInteractorInput> {
  /**
   * Module whose provideArtisanTipPaymentInteractor method does the actual construction; it is
   * stored once and reused on every get().
   */
  public final ArtisanTipModule module;

  /**
   * Each dependency is held as a provider, so nothing is resolved until get() runs. The presenter
   * built by ArtisanTipModule_ProvideArtisanTipPresenterFactory has the type this provider
   * supplies.
   */
  public final Provider<ArtisanTipPaymentInteractorOutput> outputProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<PaymentWorker> paymentWorkerProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider;

  /**
   * Only stores the module and providers. No dependency is resolved here, so building the factory
   * never creates a presenter, repository or worker.
   */
  public ArtisanTipModule_ProvideArtisanTipInteractorFactory(ArtisanTipModule module,
      Provider<ArtisanTipPaymentInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<PaymentHelper> paymentHelperProvider, Provider<PaymentWorker> paymentWorkerProvider,
      Provider<Logger> loggerProvider,
      Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider) {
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
    this.prioritisedCardRepositoryProvider = prioritisedCardRepositoryProvider;
  }

  @Override
  public ArtisanTipPaymentInteractorInput get() {
    // The providers are read left to right in the module method's parameter order. If the module
    // signature changes, this call, create and the proxy method must change together.
    return provideArtisanTipInteractor(module, outputProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), paymentRepositoryProvider.get(), keyValueDataStoreProvider.get(), artisanOrderRepositoryProvider.get(), paymentHelperProvider.get(), paymentWorkerProvider.get(), loggerProvider.get(), prioritisedCardRepositoryProvider.get());
  }

  /**
   * Static entry point with the same argument list and order as the constructor.
   */
  public static ArtisanTipModule_ProvideArtisanTipInteractorFactory create(
      ArtisanTipModule module,
      Provider<ArtisanTipPaymentInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<ArtisanOrderRepository> artisanOrderRepositoryProvider,
      Provider<PaymentHelper> paymentHelperProvider, Provider<PaymentWorker> paymentWorkerProvider,
      Provider<Logger> loggerProvider,
      Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider) {
    return new ArtisanTipModule_ProvideArtisanTipInteractorFactory(module, outputProvider, mainThreadProvider, configurationRepositoryProvider, clientRepositoryProvider, paymentRepositoryProvider, keyValueDataStoreProvider, artisanOrderRepositoryProvider, paymentHelperProvider, paymentWorkerProvider, loggerProvider, prioritisedCardRepositoryProvider);
  }

  /**
   * Static so it can be called with values that are already resolved, bypassing the providers. The
   * module's result passes through Preconditions.checkNotNullFromProvides before it is returned as the interactor input.
   */
  public static ArtisanTipPaymentInteractorInput provideArtisanTipInteractor(
      ArtisanTipModule instance, ArtisanTipPaymentInteractorOutput output, MainThread mainThread,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      PaymentRepository paymentRepository, KeyValueDataStore keyValueDataStore,
      ArtisanOrderRepository artisanOrderRepository, PaymentHelper paymentHelper,
      PaymentWorker paymentWorker, Logger logger,
      PrioritisedCardRepository prioritisedCardRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideArtisanTipInteractor(output, mainThread, configurationRepository, clientRepository, paymentRepository, keyValueDataStore, artisanOrderRepository, paymentHelper, paymentWorker, logger, prioritisedCardRepository));
  }
}
