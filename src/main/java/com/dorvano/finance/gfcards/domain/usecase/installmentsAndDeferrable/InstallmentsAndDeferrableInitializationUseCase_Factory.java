/*
 * Builds InstallmentsAndDeferrableInitializationUseCase objects for the Dagger graph from four
 * providers: a coroutine dispatcher and three other use cases. The graph calls create() once with
 * the providers and keeps the factory. After that, each get() takes one value from every provider
 * and passes them to newInstance(), which calls the constructor. newInstance() can also be called
 * directly with plain objects. No scope is recorded, so each get() returns a new use case.
 */
package com.dorvano.finance.gfcards.domain.usecase.installmentsAndDeferrable;

import com.dorvano.finance.gfcards.domain.usecase.CreditCardTransactionItemByIdUseCase;
import com.dorvano.finance.gfcards.domain.usecase.SimulateDeferOrderUseCase;
import com.dorvano.finance.gfcards.domain.usecase.SimulateInstallmentOrderUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the IO qualifier that one of the dependencies is requested under, so the graph needs a
 * binding with that qualifier to wire this factory.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InstallmentsAndDeferrableInitializationUseCase_Factory implements Factory<InstallmentsAndDeferrableInitializationUseCase> {
  // Kept for the factory's lifetime and queried again on every get(), so whether instances are
  // shared depends on the provider's own binding, not on this factory.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CreditCardTransactionItemByIdUseCase> creditCardTransactionItemByIdUseCaseProvider;

  public final Provider<SimulateInstallmentOrderUseCase> simulateInstallmentOrderUseCaseProvider;

  public final Provider<SimulateDeferOrderUseCase> simulateDeferOrderUseCaseProvider;

  public InstallmentsAndDeferrableInitializationUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreditCardTransactionItemByIdUseCase> creditCardTransactionItemByIdUseCaseProvider,
      Provider<SimulateInstallmentOrderUseCase> simulateInstallmentOrderUseCaseProvider,
      Provider<SimulateDeferOrderUseCase> simulateDeferOrderUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.creditCardTransactionItemByIdUseCaseProvider = creditCardTransactionItemByIdUseCaseProvider;
    this.simulateInstallmentOrderUseCaseProvider = simulateInstallmentOrderUseCaseProvider;
    this.simulateDeferOrderUseCaseProvider = simulateDeferOrderUseCaseProvider;
  }

  @Override
  public InstallmentsAndDeferrableInitializationUseCase get() {
    // Providers are queried left to right in constructor order. For example, two get() calls
    // produce two distinct use cases, each built from whatever the four providers return at that
    // moment.
    return newInstance(dispatcherProvider.get(), creditCardTransactionItemByIdUseCaseProvider.get(), simulateInstallmentOrderUseCaseProvider.get(), simulateDeferOrderUseCaseProvider.get());
  }

  public static InstallmentsAndDeferrableInitializationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreditCardTransactionItemByIdUseCase> creditCardTransactionItemByIdUseCaseProvider,
      Provider<SimulateInstallmentOrderUseCase> simulateInstallmentOrderUseCaseProvider,
      Provider<SimulateDeferOrderUseCase> simulateDeferOrderUseCaseProvider) {
    return new InstallmentsAndDeferrableInitializationUseCase_Factory(dispatcherProvider, creditCardTransactionItemByIdUseCaseProvider, simulateInstallmentOrderUseCaseProvider, simulateDeferOrderUseCaseProvider);
  }

  public static InstallmentsAndDeferrableInitializationUseCase newInstance(
      CoroutineDispatcher dispatcher,
      CreditCardTransactionItemByIdUseCase creditCardTransactionItemByIdUseCase,
      SimulateInstallmentOrderUseCase simulateInstallmentOrderUseCase,
      SimulateDeferOrderUseCase simulateDeferOrderUseCase) {
    // No null checks are made here, so any argument reaches the use case constructor unchanged.
    return new InstallmentsAndDeferrableInitializationUseCase(dispatcher, creditCardTransactionItemByIdUseCase, simulateInstallmentOrderUseCase, simulateDeferOrderUseCase);
  }
}
