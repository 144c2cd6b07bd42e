/*
 * Builds one use case from five injected dependencies: the payment repository, the configuration
 * repository, the food order repository, a payment option list helper and a coroutine dispatcher.
 * The constructor or the static create method stores one provider for each dependency. Each get
 * call reads the five providers once, in that fixed order, and passes the values to newInstance,
 * which calls the use case constructor. The factory keeps only the providers and never holds a
 * built use case, so no state is shared between calls.
 */
package com.dorvano.food.domain.usecases.payment;

import com.dorvano.core.repository.ConfigurationRepository;
import com.dorvano.core.repository.PaymentRepository;
import com.dorvano.food.repository.GetirFoodOrderRepository;
import com.dorvano.getirfood.util.PaymentOptionListHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records that one constructor parameter uses the IO dispatcher qualifier,
 * so the graph supplies that dispatcher rather than any other CoroutineDispatcher binding. The
 * empty scope metadata means the binding has no scope, so nothing caches the result.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class ChangeBkmCardTokenUseCase_Factory implements Factory<ChangeBkmCardTokenUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider;

  public final Provider<PaymentOptionListHelper> paymentOptionListHelperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public ChangeBkmCardTokenUseCase_Factory(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider,
      Provider<PaymentOptionListHelper> paymentOptionListHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getirFoodOrderRepositoryProvider = getirFoodOrderRepositoryProvider;
    this.paymentOptionListHelperProvider = paymentOptionListHelperProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Each call asks all five providers again and builds a new use case. Whether the repositories
   * and helper inside it are shared depends on how their own providers are bound.
   */
  @Override
  public ChangeBkmCardTokenUseCase get() {
    // If any provider throws, the build stops before the use case constructor runs.
    return newInstance(paymentRepositoryProvider.get(), configurationRepositoryProvider.get(), getirFoodOrderRepositoryProvider.get(), paymentOptionListHelperProvider.get(), coroutineDispatcherProvider.get());
  }

  public static ChangeBkmCardTokenUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider,
      Provider<PaymentOptionListHelper> paymentOptionListHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new ChangeBkmCardTokenUseCase_Factory(paymentRepositoryProvider, configurationRepositoryProvider, getirFoodOrderRepositoryProvider, paymentOptionListHelperProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the use case from values that are already resolved, skipping the providers. The
   * argument order must match the use case constructor exactly, because the two repository types
   * sit side by side.
   */
  public static ChangeBkmCardTokenUseCase newInstance(PaymentRepository paymentRepository,
      ConfigurationRepository configurationRepository,
      GetirFoodOrderRepository getirFoodOrderRepository,
      PaymentOptionListHelper paymentOptionListHelper, CoroutineDispatcher coroutineDispatcher) {
    return new ChangeBkmCardTokenUseCase(paymentRepository, configurationRepository, getirFoodOrderRepository, paymentOptionListHelper, coroutineDispatcher);
  }
}
