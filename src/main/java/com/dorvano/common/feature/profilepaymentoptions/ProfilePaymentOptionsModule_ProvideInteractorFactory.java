package com.dorvano.common.feature.profilepaymentoptions;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Supplies ProfilePaymentOptionsInteractorInput by calling provideInteractor on
 * ProfilePaymentOptionsModule. The binding is recorded as activity-scoped, and CorePaymentHelper
 * is recorded as a qualifier on one of its dependencies.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.core.injection.dependencies.CorePaymentHelper")
@DaggerGenerated
public final class ProfilePaymentOptionsModule_ProvideInteractorFactory implements Factory<ProfilePaymentOptionsInteractorInput> {
    /**
     * The module instance is held because provideInteractor is an instance method.
     */
    public final ProfilePaymentOptionsModule module;

    public final Provider<ProfilePaymentOptionsInteractorOutput> outputProvider;

    public final Provider<MainThread> mainThreadProvider;

    public final Provider<ConfigurationRepository> configurationRepositoryProvider;

    public final Provider<ClientRepository> clientRepositoryProvider;

    public final Provider<PaymentRepository> paymentRepositoryProvider;

    public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

    public final Provider<PaymentHelper> paymentHelperProvider;

    public final Provider<PaymentWorker> paymentWorkerProvider;

    public final Provider<Logger> loggerProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    /**
     * Argument order must match create(). Every Provider here has a distinct type, so a swap fails
     * to compile instead of crossing bindings.
     */
    public ProfilePaymentOptionsModule_ProvideInteractorFactory(
        ProfilePaymentOptionsModule module, Provider<ProfilePaymentOptionsInteractorOutput> outputProvider,
        Provider<MainThread> mainThreadProvider,
        Provider<ConfigurationRepository> configurationRepositoryProvider,
        Provider<ClientRepository> clientRepositoryProvider,
        Provider<PaymentRepository> paymentRepositoryProvider,
        Provider<KeyValueDataStore> keyValueDataStoreProvider,
        Provider<PaymentHelper> paymentHelperProvider,
        Provider<PaymentWorker> paymentWorkerProvider, Provider<Logger> loggerProvider,
        Provider<ResourceHelper> resourceHelperProvider) {
      this.module = module;
      this.outputProvider = outputProvider;
      this.mainThreadProvider = mainThreadProvider;
      this.configurationRepositoryProvider = configurationRepositoryProvider;
      this.clientRepositoryProvider = clientRepositoryProvider;
      this.paymentRepositoryProvider = paymentRepositoryProvider;
      this.keyValueDataStoreProvider = keyValueDataStoreProvider;
      this.paymentHelperProvider = paymentHelperProvider;
      this.paymentWorkerProvider = paymentWorkerProvider;
      this.loggerProvider = loggerProvider;
      this.resourceHelperProvider = resourceHelperProvider;
    }

    public static ProfilePaymentOptionsModule_ProvideInteractorFactory create(
        ProfilePaymentOptionsModule module, Provider<ProfilePaymentOptionsInteractorOutput> outputProvider,
        Provider<MainThread> mainThreadProvider,
        Provider<ConfigurationRepository> configurationRepositoryProvider,
        Provider<ClientRepository> clientRepositoryProvider,
        Provider<PaymentRepository> paymentRepositoryProvider,
        Provider<KeyValueDataStore> keyValueDataStoreProvider,
        Provider<PaymentHelper> paymentHelperProvider,
        Provider<PaymentWorker> paymentWorkerProvider, Provider<Logger> loggerProvider,
        Provider<ResourceHelper> resourceHelperProvider) {
      return new ProfilePaymentOptionsModule_ProvideInteractorFactory(module, outputProvider, mainThreadProvider, configurationRepositoryProvider, clientRepositoryProvider, paymentRepositoryProvider, keyValueDataStoreProvider, paymentHelperProvider, paymentWorkerProvider, loggerProvider, resourceHelperProvider);
    }

    /**
     * Arguments follow provideInteractor's order, where logger comes before resourceHelper. The
     * interactor constructor takes those two the other way round; their types differ, so a mix-up
     * fails to compile.
     */
    public static ProfilePaymentOptionsInteractorInput provideInteractor(
        ProfilePaymentOptionsModule instance, ProfilePaymentOptionsInteractorOutput output,
        MainThread mainThread, ConfigurationRepository configurationRepository,
        ClientRepository clientRepository, PaymentRepository paymentRepository,
        KeyValueDataStore keyValueDataStore, PaymentHelper paymentHelper,
        PaymentWorker paymentWorker, Logger logger, ResourceHelper resourceHelper) {
      return Preconditions.checkNotNullFromProvides(instance.provideInteractor(output, mainThread, configurationRepository, clientRepository, paymentRepository, keyValueDataStore, paymentHelper, paymentWorker, logger, resourceHelper));
    }

    @Override
    public ProfilePaymentOptionsInteractorInput get() {
      // Every call resolves all ten providers and asks the module for an interactor; reuse across
      // calls depends on the scope, not on this method. The output comes from outputProvider, so
      // the presenter is obtained before the interactor is built.
      return provideInteractor(module, outputProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), paymentRepositoryProvider.get(), keyValueDataStoreProvider.get(), paymentHelperProvider.get(), paymentWorkerProvider.get(), loggerProvider.get(), resourceHelperProvider.get());
    }
}
