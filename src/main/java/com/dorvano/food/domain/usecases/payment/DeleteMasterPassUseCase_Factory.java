/*
 * Assembles a use case from another use case that fetches a payment token, the payment repository
 * and a coroutine dispatcher. The three providers are stored at construction. get resolves them in
 * order and passes the results to newInstance, so the token use case reaches the new instance as a
 * built object rather than as a provider.
 */
package com.dorvano.food.domain.usecases.payment;

import com.dorvano.core.repository.PaymentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO dispatcher qualifier is recorded for the dispatcher binding. The binding has no scope, so
 * no instance is kept between requests.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class DeleteMasterPassUseCase_Factory implements Factory<DeleteMasterPassUseCase> {
  /**
   * The token use case is injected here, so building this use case also builds whatever that
   * provider needs for the token use case.
   */
  public final Provider<GetPaymentTokenUseCase> getPaymentTokenUseCaseProvider;

  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public DeleteMasterPassUseCase_Factory(
      Provider<GetPaymentTokenUseCase> getPaymentTokenUseCaseProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.getPaymentTokenUseCaseProvider = getPaymentTokenUseCaseProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each call returns a new instance, and the nested token use case is whatever its provider
   * returns at that time.
   */
  @Override
  public DeleteMasterPassUseCase get() {
    return newInstance(getPaymentTokenUseCaseProvider.get(), paymentRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static DeleteMasterPassUseCase_Factory create(
      Provider<GetPaymentTokenUseCase> getPaymentTokenUseCaseProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new DeleteMasterPassUseCase_Factory(getPaymentTokenUseCaseProvider, paymentRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Takes the token use case already built, which lets a caller wire in a specific instance
   * without going through a provider.
   */
  public static DeleteMasterPassUseCase newInstance(
      GetPaymentTokenUseCase getPaymentTokenUseCase, PaymentRepository paymentRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new DeleteMasterPassUseCase(getPaymentTokenUseCase, paymentRepository, coroutineDispatcher);
  }
}
