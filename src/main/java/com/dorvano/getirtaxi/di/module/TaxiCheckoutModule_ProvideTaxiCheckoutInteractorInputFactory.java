/*
 * Builds the checkout interactor input by handing one module instance and twelve resolved
 * dependencies to TaxiCheckoutModule. The constructor or create only stores the module and the
 * providers. Each get() then pulls one value from each provider and passes them to the static
 * provideTaxiCheckoutInteractorInput. That method calls the module and rejects a null result. The
 * interactor output it receives comes from the checkoutInteractorOutputProvider, so the output
 * binding is resolved first, before any repository or use case.
 */
package com.dorvano.getirtaxi.di.module;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.getirtaxi.domain.usecase.checkout.CheckoutConfirmPaymentUseCase;
import com.dorvano.getirtaxi.domain.usecase.checkout.GetCheckoutAmountsAndGenerateTranIdUseCase;
import com.dorvano.getirtaxi.domain.usecase.checkout.GetTripCancelFeeUseCase;
import com.dorvano.getirtaxi.domain.usecase.checkout.GetTripCancelWaitingPaymentUseCase;
import com.dorvano.getirtaxi.domain.usecase.pendingpayment.GetPendingPaymentDetailUseCase;
import com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutInteractorInput;
import com.dorvano.getirtaxi.feature.checkout.TaxiCheckoutInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This is an activity-scoped binding. The TaxiPaymentHelper qualifier recorded here belongs to the
 * PaymentHelper input, so the interactor gets the helper bound by TaxiPaymentHelperModule rather
 * than an unqualified one.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.getirtaxi.di.module.TaxiPaymentHelper")
@DaggerGenerated
public final class TaxiCheckoutModule_ProvideTaxiCheckoutInteractorInputFactory implements Factory<TaxiCheckoutInteractorInput> {
  /**
   * The component supplies this module instance, unlike the data modules reached through INSTANCE.
   * A null module makes every get() fail.
   */
  public final TaxiCheckoutModule module;

  /**
   * This is the output side handed to the interactor. Its type is the one
   * TaxiCheckoutModule_ProvideTaxiCheckoutInteractorOutputFactory supplies.
   */
  public final Provider<TaxiCheckoutInteractorOutput> checkoutInteractorOutputProvider;

  /**
   * Resolved second in get(), right after the output, and passed as the module's second argument.
   */
  public final Provider<MainThread> mainThreadProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * Resolved after ClientRepository here; the payment-options interactor factory takes these two
   * the other way round.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  /**
   * Provider<PaymentHelper> carries no qualifier in its Java type, so only the component's wiring
   * decides which helper binding arrives here.
   */
  public final Provider<PaymentHelper> paymentHelperProvider;

  /**
   * PaymentWorker is taken by both interactor factories, together with the amounts and
   * confirm-payment use cases.
   */
  public final Provider<PaymentWorker> paymentWorkerProvider;

  public final Provider<GetCheckoutAmountsAndGenerateTranIdUseCase> getCheckoutAmountsAndGenerateTranIdUseCaseProvider;

  public final Provider<CheckoutConfirmPaymentUseCase> checkoutConfirmPaymentUseCaseProvider;

  /**
   * The cancel-fee use case appears only in this factory, not in the payment-options interactor
   * factory.
   */
  public final Provider<GetTripCancelFeeUseCase> getTripCancelFeeUseCaseProvider;

  /**
   * Also specific to checkout, with no counterpart among the payment-options dependencies.
   */
  public final Provider<GetTripCancelWaitingPaymentUseCase> getTripCancelWaitingPaymentUseCaseProvider;

  /**
   * Resolved last in get(), so its binding is created only after every other dependency has been
   * obtained.
   */
  public final Provider<GetPendingPaymentDetailUseCase> getPendingPaymentDetailUseCaseProvider;

  /**
   * Only stores the module and the providers. Nothing is resolved until get(), so building the
   * factory creates no dependencies.
   */
  public TaxiCheckoutModule_ProvideTaxiCheckoutInteractorInputFactory(TaxiCheckoutModule module,
      Provider<TaxiCheckoutInteractorOutput> checkoutInteractorOutputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<PaymentHelper> paymentHelperProvider, Provider<PaymentWorker> paymentWorkerProvider,
      Provider<GetCheckoutAmountsAndGenerateTranIdUseCase> getCheckoutAmountsAndGenerateTranIdUseCaseProvider,
      Provider<CheckoutConfirmPaymentUseCase> checkoutConfirmPaymentUseCaseProvider,
      Provider<GetTripCancelFeeUseCase> getTripCancelFeeUseCaseProvider,
      Provider<GetTripCancelWaitingPaymentUseCase> getTripCancelWaitingPaymentUseCaseProvider,
      Provider<GetPendingPaymentDetailUseCase> getPendingPaymentDetailUseCaseProvider) {
    // Plain assignments with no null checks, so a null provider stays unnoticed until get() calls
    // .get() on it and throws NullPointerException.
    this.module = module;
    this.checkoutInteractorOutputProvider = checkoutInteractorOutputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.paymentWorkerProvider = paymentWorkerProvider;
    this.getCheckoutAmountsAndGenerateTranIdUseCaseProvider = getCheckoutAmountsAndGenerateTranIdUseCaseProvider;
    this.checkoutConfirmPaymentUseCaseProvider = checkoutConfirmPaymentUseCaseProvider;
    this.getTripCancelFeeUseCaseProvider = getTripCancelFeeUseCaseProvider;
    this.getTripCancelWaitingPaymentUseCaseProvider = getTripCancelWaitingPaymentUseCaseProvider;
    this.getPendingPaymentDetailUseCaseProvider = getPendingPaymentDetailUseCaseProvider;
  }

  /**
   * Factory extends javax.inject.Provider, so the component can pass this object anywhere a
   * Provider<TaxiCheckoutInteractorInput> is expected, including into other factories.
   */
  @Override
  public TaxiCheckoutInteractorInput get() {
    // Each call resolves all twelve providers in declaration order and builds a new interactor;
    // activity-scope reuse is left to the holder of this factory. Adding a dependency means adding
    // it here, in the fields, in both the constructor and create, and in
    // provideCheckoutInteractor, all in the same position.
    return provideTaxiCheckoutInteractorInput(module, checkoutInteractorOutputProvider.get(), mainThreadProvider.get(), clientRepositoryProvider.get(), configurationRepositoryProvider.get(), keyValueDataStoreProvider.get(), paymentHelperProvider.get(), paymentWorkerProvider.get(), getCheckoutAmountsAndGenerateTranIdUseCaseProvider.get(), checkoutConfirmPaymentUseCaseProvider.get(), getTripCancelFeeUseCaseProvider.get(), getTripCancelWaitingPaymentUseCaseProvider.get(), getPendingPaymentDetailUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. Every provider parameter has a distinct
   * generic type, so passing two of them in swapped positions fails to compile rather than wiring
   * the wrong dependency.
   */
  public static TaxiCheckoutModule_ProvideTaxiCheckoutInteractorInputFactory create(
      TaxiCheckoutModule module,
      Provider<TaxiCheckoutInteractorOutput> checkoutInteractorOutputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<PaymentHelper> paymentHelperProvider, Provider<PaymentWorker> paymentWorkerProvider,
      Provider<GetCheckoutAmountsAndGenerateTranIdUseCase> getCheckoutAmountsAndGenerateTranIdUseCaseProvider,
      Provider<CheckoutConfirmPaymentUseCase> checkoutConfirmPaymentUseCaseProvider,
      Provider<GetTripCancelFeeUseCase> getTripCancelFeeUseCaseProvider,
      Provider<GetTripCancelWaitingPaymentUseCase> getTripCancelWaitingPaymentUseCaseProvider,
      Provider<GetPendingPaymentDetailUseCase> getPendingPaymentDetailUseCaseProvider) {
    return new TaxiCheckoutModule_ProvideTaxiCheckoutInteractorInputFactory(module, checkoutInteractorOutputProvider, mainThreadProvider, clientRepositoryProvider, configurationRepositoryProvider, keyValueDataStoreProvider, paymentHelperProvider, paymentWorkerProvider, getCheckoutAmountsAndGenerateTranIdUseCaseProvider, checkoutConfirmPaymentUseCaseProvider, getTripCancelFeeUseCaseProvider, getTripCancelWaitingPaymentUseCaseProvider, getPendingPaymentDetailUseCaseProvider);
  }

  /**
   * Static form for callers that already hold every dependency. Arguments pass straight through,
   * so their order must stay in step with TaxiCheckoutModule.provideTaxiCheckoutInteractorInput.
   */
  public static TaxiCheckoutInteractorInput provideTaxiCheckoutInteractorInput(TaxiCheckoutModule module,
      TaxiCheckoutInteractorOutput checkoutInteractorOutput, MainThread mainThread,
      ClientRepository clientRepository,
      ConfigurationRepository configurationRepository, KeyValueDataStore keyValueDataStore,
      PaymentHelper paymentHelper, PaymentWorker paymentWorker,
      GetCheckoutAmountsAndGenerateTranIdUseCase getCheckoutAmountsAndGenerateTranIdUseCase,
      CheckoutConfirmPaymentUseCase checkoutConfirmPaymentUseCase,
      GetTripCancelFeeUseCase getTripCancelFeeUseCase,
      GetTripCancelWaitingPaymentUseCase getTripCancelWaitingPaymentUseCase,
      GetPendingPaymentDetailUseCase getPendingPaymentDetailUseCase) {
    // The module method takes the twelve values without the module argument. If it returns null,
    // checkNotNullFromProvides throws NullPointerException, so null never reaches the interactor's
    // consumers.
    return Preconditions.checkNotNullFromProvides(module.provideTaxiCheckoutInteractorInput(checkoutInteractorOutput, mainThread, clientRepository, configurationRepository, keyValueDataStore, paymentHelper, paymentWorker, getCheckoutAmountsAndGenerateTranIdUseCase, checkoutConfirmPaymentUseCase, getTripCancelFeeUseCase, getTripCancelWaitingPaymentUseCase, getPendingPaymentDetailUseCase));
  }
}
