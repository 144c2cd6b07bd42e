/*
 * Builds PaymentPlanUseCase instances from a CoroutineDispatcher provider and a
 * PaymentPlanRepository provider. The providers are kept as given and read only inside get, which
 * passes the dispatcher and the repository to newInstance, where the use case constructor is
 * called.
 */
package com.dorvano.finance.gfloans.domain.usecase.paymentplan;

import com.dorvano.finance.gfloans.domain.repository.PaymentPlanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so the binding is unscoped; the qualifier metadata names IO for the
 * injected parameters.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class PaymentPlanUseCase_Factory implements Factory<PaymentPlanUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PaymentPlanRepository> repositoryProvider;

  public PaymentPlanUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PaymentPlanRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentPlanUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dispatcher or repository is resolved until
   * get runs.
   */
  public static PaymentPlanUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PaymentPlanRepository> repositoryProvider) {
    return new PaymentPlanUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static PaymentPlanUseCase newInstance(CoroutineDispatcher dispatcher,
      PaymentPlanRepository repository) {
    return new PaymentPlanUseCase(dispatcher, repository);
  }
}
