/*
 * Builds the tip-payment interactor for dependency injection by pairing a WaterTipModule with
 * thirteen providers, one for each collaborator the module's provideWaterTipPaymentInteractor
 * method needs. The constructor or the static create method only stores the module and the
 * providers. Each get() call resolves every provider at that moment and hands the results to the
 * static provideWaterTipPaymentInteractor. That static method calls the module and rejects a null
 * result. The factory keeps no cached interactor, so what repeated get() calls share depends on
 * the module and on the providers themselves.
 */
package com.dorvano.water.temp.di;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.providers.resourceapi.ResourceHelper;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.core.repository.PrioritisedCardRepository;
import com.dorvano.water.temp.domain.repositories.WaterRateOrderRepository;
import com.dorvano.water.temp.domain.usecases.WaterCheckoutTipOrderUseCase;
import com.dorvano.water.temp.features.tip.WaterTipPaymentInteractorInput;
import com.dorvano.water.temp.features.tip.WaterTipPaymentInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * These annotations record the activity scope and the two qualifier annotations tied to this
 * binding for the injection framework; no code in this class reads them.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata({
    "com.dorvano.commonlibrary.di.module.GetirMainDispatcher",
    "com.dorvano.core.injection.dependencies.CorePaymentHelper"
})
@DaggerGenerated
public final class WaterTipModule_ProvideWaterTipPaymentInteractorFactory implements Factory<WaterTipPaymentInteractorInput> {
  // The module whose instance method actually constructs the interactor; the factory only forwards
  // arguments to it.
  public final WaterTipModule module;

  // Every Provider field below is queried anew on each get(), so a provider that returns a fresh
  // object yields a fresh argument per call.
  public final Provider<WaterTipPaymentInteractorOutput> outputProvider;

  public final Provider<MainThread> mainThreadProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<WaterRateOrderRepository> waterRateOrderRepositoryProvider;

  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<PaymentWorker> paymentWorkerProvider;

  public final Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public final Provider<WaterCheckoutTipOrderUseCase> checkoutTipOrderUseCaseProvider;

  // Stores references only, with no null checks here: a null provider surfaces as a
  // NullPointerException on the first get(), not at construction.
  public WaterTipModule_ProvideWaterTipPaymentInteractorFactory(WaterTipModule module,
      Provider<WaterTipPaymentInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<WaterRateOrderRepository> waterRateOrderRepositoryProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentWorker> paymentWorkerProvider,
      Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<WaterCheckoutTipOrderUseCase> checkoutTipOrderUseCaseProvider) {
    this.module = module;
    this.outputProvider = outputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.waterRateOrderRepositoryProvider = waterRateOrderRepositoryProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.paymentWorkerProvider = paymentWorkerProvider;
    this.prioritisedCardRepositoryProvider = prioritisedCardRepositoryProvider;
    this.resourceHelperProvider = resourceHelperProvider;
    this.checkoutTipOrderUseCaseProvider = checkoutTipOrderUseCaseProvider;
  }

  // Java evaluates the arguments left to right, so the providers are resolved in declaration
  // order, from output to checkoutTipOrderUseCase. If one of them throws, the later ones are never
  // called and the module is not invoked.
  @Override
  public WaterTipPaymentInteractorInput get() {
    // All thirteen provider results plus the module go to the static helper below, so get() and a
    // direct static call build the interactor the same way.
    return provideWaterTipPaymentInteractor(module, outputProvider.get(), mainThreadProvider.get(), coroutineDispatcherProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), paymentRepositoryProvider.get(), keyValueDataStoreProvider.get(), waterRateOrderRepositoryProvider.get(), paymentHelperProvider.get(), paymentWorkerProvider.get(), prioritisedCardRepositoryProvider.get(), resourceHelperProvider.get(), checkoutTipOrderUseCaseProvider.get());
  }

  // Equivalent to calling the constructor; the parameter order must match the constructor's
  // exactly, because every argument after the module is a Provider and mismatched positions would
  // still type-check only where the element types agree.
  public static WaterTipModule_ProvideWaterTipPaymentInteractorFactory create(
      WaterTipModule module,
      Provider<WaterTipPaymentInteractorOutput> outputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<WaterRateOrderRepository> waterRateOrderRepositoryProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentWorker> paymentWorkerProvider,
      Provider<PrioritisedCardRepository> prioritisedCardRepositoryProvider,
      Provider<ResourceHelper> resourceHelperProvider,
      Provider<WaterCheckoutTipOrderUseCase> checkoutTipOrderUseCaseProvider) {
    return new WaterTipModule_ProvideWaterTipPaymentInteractorFactory(module, outputProvider, mainThreadProvider, coroutineDispatcherProvider, configurationRepositoryProvider, clientRepositoryProvider, paymentRepositoryProvider, keyValueDataStoreProvider, waterRateOrderRepositoryProvider, paymentHelperProvider, paymentWorkerProvider, prioritisedCardRepositoryProvider, resourceHelperProvider, checkoutTipOrderUseCaseProvider);
  }

  // Usable without a factory instance, taking already-resolved values instead of providers, so
  // callers that hold the dependencies can build the interactor directly.
  public static WaterTipPaymentInteractorInput provideWaterTipPaymentInteractor(
      WaterTipModule instance, WaterTipPaymentInteractorOutput output, MainThread mainThread,
      CoroutineDispatcher coroutineDispatcher,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      PaymentRepository paymentRepository, KeyValueDataStore keyValueDataStore,
      WaterRateOrderRepository waterRateOrderRepository, PaymentHelper paymentHelper,
      PaymentWorker paymentWorker, PrioritisedCardRepository prioritisedCardRepository,
      ResourceHelper resourceHelper, WaterCheckoutTipOrderUseCase checkoutTipOrderUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // non-null result is the only outcome that reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideWaterTipPaymentInteractor(output, mainThread, coroutineDispatcher, configurationRepository, clientRepository, paymentRepository, keyValueDataStore, waterRateOrderRepository, paymentHelper, paymentWorker, prioritisedCardRepository, resourceHelper, checkoutTipOrderUseCase));
  }
}
