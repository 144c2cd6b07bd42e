/*
 * Builds the payment-options interactor input by passing a TaxiPaymentOptionsModule instance and
 * fourteen resolved dependencies to that module. The constructor or create only stores them. Each
 * get() resolves every provider and calls the static provideTaxiPaymentOptionsInteractorInput,
 * which delegates to the module and rejects a null result. It shares MainThread, both
 * repositories, the key-value store, payment helper, payment worker and two checkout use cases
 * with the checkout interactor factory. Here, though, ConfigurationRepository comes before
 * ClientRepository, the reverse of the checkout order. The interactor output is resolved first,
 * before every repository and use case.
 */
package com.dorvano.getirtaxi.di.module;

import com.dorvano.common.domain.executor.MainThread;
import com.dorvano.common.repository.ClientRepository;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.common.util.helper.PaymentHelper;
import com.dorvano.core.domain.worker.PaymentWorker;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.getirtaxi.domain.usecase.checkout.ChangePaymentMethodUseCase;
import com.dorvano.getirtaxi.domain.usecase.checkout.CheckoutConfirmPaymentUseCase;
import com.dorvano.getirtaxi.domain.usecase.checkout.GetCheckoutAmountsAndGenerateTranIdUseCase;
import com.dorvano.getirtaxi.domain.usecase.dialog.GetPreTipCardToCashMessageUseCase;
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsInteractorInput;
import com.dorvano.getirtaxi.feature.paymentoptions.TaxiPaymentOptionsInteractorOutput;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This is an activity-scoped binding. The TaxiPaymentHelper qualifier belongs to the PaymentHelper
 * input, so this interactor uses the same qualified helper binding as the checkout interactor
 * factory.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("com.dorvano.getirtaxi.di.module.TaxiPaymentHelper")
@DaggerGenerated
public final class TaxiPaymentOptionsModule_ProvideTaxiPaymentOptionsInteractorInputFactory implements Factory<TaxiPaymentOptionsInteractorInput> {
  /**
   * The component supplies this module instance. A null module makes every get() fail.
   */
  public final TaxiPaymentOptionsModule module;

  /**
   * This is the output side passed to the interactor. Its provider is resolved again at each get()
   * call.
   */
  public final Provider<TaxiPaymentOptionsInteractorOutput> paymentOptionsInteractorOutputProvider;

  /**
   * Second in get() order, directly after the output, matching its position in the module call.
   */
  public final Provider<MainThread> mainThreadProvider;

  /**
   * Third here, while the checkout interactor factory places ConfigurationRepository after
   * ClientRepository. Because the types differ, a swapped call fails to compile instead of
   * miswiring.
   */
  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<ClientRepository> clientRepositoryProvider;

  /**
   * PaymentRepository is taken only by this interactor among the two interactor factories.
   */
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  /**
   * EnvironmentRepository likewise appears only here, not in the checkout interactor factory.
   */
  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  /**
   * The qualifier is not part of Provider<PaymentHelper>, so only the component's wiring picks the
   * qualified helper that reaches this field.
   */
  public final Provider<PaymentHelper> paymentHelperProvider;

  public final Provider<PaymentWorker> paymentWorkerProvider;

  /**
   * Sits between PaymentWorker and the use cases, so Logger is resolved before any of the four use
   * cases.
   */
  public final Provider<Logger> loggerProvider;

  /**
   * Shared with the checkout interactor factory, which resolves the same use case type for its own
   * interactor.
   */
  public final Provider<GetCheckoutAmountsAndGenerateTranIdUseCase> getCheckoutAmountsAndGenerateTranIdUseCaseProvider;

  /**
   * Also shared with checkout. Whether both interactors receive one instance depends on how this
   * use case is bound, not on this class.
   */
  public final Provider<CheckoutConfirmPaymentUseCase> checkoutConfirmPaymentUseCaseProvider;

  /**
   * Specific to payment options. It is resolved after the confirm-payment use case and before the
   * pre-tip message use case.
   */
  public final Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider;

  /**
   * Resolved last in get(), so it is created only after every other dependency has succeeded.
   */
  public final Provider<GetPreTipCardToCashMessageUseCase> getPreTipCardToCashMessageUseCaseProvider;

  /**
   * Stores fourteen providers without resolving any of them. Building the dependencies is deferred
   * to get().
   */
  public TaxiPaymentOptionsModule_ProvideTaxiPaymentOptionsInteractorInputFactory(
      TaxiPaymentOptionsModule module,
      Provider<TaxiPaymentOptionsInteractorOutput> paymentOptionsInteractorOutputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentWorker> paymentWorkerProvider, Provider<Logger> loggerProvider,
      Provider<GetCheckoutAmountsAndGenerateTranIdUseCase> getCheckoutAmountsAndGenerateTranIdUseCaseProvider,
      Provider<CheckoutConfirmPaymentUseCase> checkoutConfirmPaymentUseCaseProvider,
      Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider,
      Provider<GetPreTipCardToCashMessageUseCase> getPreTipCardToCashMessageUseCaseProvider) {
    // No null checks on any argument. A missing provider shows up only as a NullPointerException
    // when get() runs.
    this.module = module;
    this.paymentOptionsInteractorOutputProvider = paymentOptionsInteractorOutputProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.clientRepositoryProvider = clientRepositoryProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.paymentWorkerProvider = paymentWorkerProvider;
    this.loggerProvider = loggerProvider;
    this.getCheckoutAmountsAndGenerateTranIdUseCaseProvider = getCheckoutAmountsAndGenerateTranIdUseCaseProvider;
    this.checkoutConfirmPaymentUseCaseProvider = checkoutConfirmPaymentUseCaseProvider;
    this.changePaymentMethodUseCaseProvider = changePaymentMethodUseCaseProvider;
    this.getPreTipCardToCashMessageUseCaseProvider = getPreTipCardToCashMessageUseCaseProvider;
  }

  /**
   * Factory extends javax.inject.Provider, so this object can serve wherever a
   * Provider<TaxiPaymentOptionsInteractorInput> is needed.
   */
  @Override
  public TaxiPaymentOptionsInteractorInput get() {
    // Resolves every provider left to right in field order and builds a new interactor. Nothing is
    // cached here, so activity-scope reuse relies on the holder of this factory. Compared with the
    // checkout interactor, this one also takes PaymentRepository, EnvironmentRepository, Logger,
    // ChangePaymentMethodUseCase and GetPreTipCardToCashMessageUseCase, but none of the cancel-fee
    // or pending-payment use cases.
    return provideTaxiPaymentOptionsInteractorInput(module, paymentOptionsInteractorOutputProvider.get(), mainThreadProvider.get(), configurationRepositoryProvider.get(), clientRepositoryProvider.get(), paymentRepositoryProvider.get(), environmentRepositoryProvider.get(), keyValueDataStoreProvider.get(), paymentHelperProvider.get(), paymentWorkerProvider.get(), loggerProvider.get(), getCheckoutAmountsAndGenerateTranIdUseCaseProvider.get(), checkoutConfirmPaymentUseCaseProvider.get(), changePaymentMethodUseCaseProvider.get(), getPreTipCardToCashMessageUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor. All fourteen provider types differ, so an argument in the wrong
   * position is a compile error rather than a silent swap.
   */
  public static TaxiPaymentOptionsModule_ProvideTaxiPaymentOptionsInteractorInputFactory create(
      TaxiPaymentOptionsModule module,
      Provider<TaxiPaymentOptionsInteractorOutput> paymentOptionsInteractorOutputProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<ClientRepository> clientRepositoryProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<PaymentHelper> paymentHelperProvider,
      Provider<PaymentWorker> paymentWorkerProvider, Provider<Logger> loggerProvider,
      Provider<GetCheckoutAmountsAndGenerateTranIdUseCase> getCheckoutAmountsAndGenerateTranIdUseCaseProvider,
      Provider<CheckoutConfirmPaymentUseCase> checkoutConfirmPaymentUseCaseProvider,
      Provider<ChangePaymentMethodUseCase> changePaymentMethodUseCaseProvider,
      Provider<GetPreTipCardToCashMessageUseCase> getPreTipCardToCashMessageUseCaseProvider) {
    return new TaxiPaymentOptionsModule_ProvideTaxiPaymentOptionsInteractorInputFactory(module, paymentOptionsInteractorOutputProvider, mainThreadProvider, configurationRepositoryProvider, clientRepositoryProvider, paymentRepositoryProvider, environmentRepositoryProvider, keyValueDataStoreProvider, paymentHelperProvider, paymentWorkerProvider, loggerProvider, getCheckoutAmountsAndGenerateTranIdUseCaseProvider, checkoutConfirmPaymentUseCaseProvider, changePaymentMethodUseCaseProvider, getPreTipCardToCashMessageUseCaseProvider);
  }

  /**
   * Static form for callers with every dependency in hand. The argument order must match
   * module.provideTaxiPaymentOptionsInteractorInput. Adding a dependency means changing the
   * fields, the constructor, create, get() and this method together, keeping the same position in
   * each.
   */
  public static TaxiPaymentOptionsInteractorInput provideTaxiPaymentOptionsInteractorInput(
      TaxiPaymentOptionsModule module,
      TaxiPaymentOptionsInteractorOutput paymentOptionsInteractorOutput, MainThread mainThread,
      ConfigurationRepository configurationRepository, ClientRepository clientRepository,
      PaymentRepository paymentRepository, EnvironmentRepository environmentRepository,
      KeyValueDataStore keyValueDataStore, PaymentHelper paymentHelper,
      PaymentWorker paymentWorker, Logger logger,
      GetCheckoutAmountsAndGenerateTranIdUseCase getCheckoutAmountsAndGenerateTranIdUseCase,
      CheckoutConfirmPaymentUseCase checkoutConfirmPaymentUseCase,
      ChangePaymentMethodUseCase changePaymentMethodUseCase,
      GetPreTipCardToCashMessageUseCase getPreTipCardToCashMessageUseCase) {
    // The fourteen values reach the module without the module itself. A null return makes
    // checkNotNullFromProvides throw NullPointerException instead of passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideTaxiPaymentOptionsInteractorInput(paymentOptionsInteractorOutput, mainThread, configurationRepository, clientRepository, paymentRepository, environmentRepository, keyValueDataStore, paymentHelper, paymentWorker, logger, getCheckoutAmountsAndGenerateTranIdUseCase, checkoutConfirmPaymentUseCase, changePaymentMethodUseCase, getPreTipCardToCashMessageUseCase));
  }
}
