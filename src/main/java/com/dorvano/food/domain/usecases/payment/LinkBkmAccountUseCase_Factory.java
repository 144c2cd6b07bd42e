/*
 * Builds one use case from five injected dependencies: the payment repository, the configuration
 * repository, the food order repository, a payment option list helper and a coroutine dispatcher.
 * The constructor or create stores one provider for each. Each get reads all five in that fixed
 * order and passes the values to newInstance, which calls the use case constructor. The factory
 * holds only the providers, never a built use case, so no state is shared between calls.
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
 * The qualifier metadata records the IO dispatcher qualifier on the dispatcher parameter, so the
 * graph injects that binding. The empty scope metadata means no instance is cached.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class LinkBkmAccountUseCase_Factory implements Factory<LinkBkmAccountUseCase> {
  public final Provider<PaymentRepository> paymentRepositoryProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider;

  /**
   * The helper is resolved through its own provider like the repositories, so it is shared only if
   * that provider is scoped.
   */
  public final Provider<PaymentOptionListHelper> paymentOptionListHelperProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public LinkBkmAccountUseCase_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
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
   * Each call asks all five providers again and builds a new use case. A provider that throws
   * stops the build before the constructor runs.
   */
  @Override
  public LinkBkmAccountUseCase get() {
    return newInstance(paymentRepositoryProvider.get(), configurationRepositoryProvider.get(), getirFoodOrderRepositoryProvider.get(), paymentOptionListHelperProvider.get(), coroutineDispatcherProvider.get());
  }

  public static LinkBkmAccountUseCase_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetirFoodOrderRepository> getirFoodOrderRepositoryProvider,
      Provider<PaymentOptionListHelper> paymentOptionListHelperProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new LinkBkmAccountUseCase_Factory(paymentRepositoryProvider, configurationRepositoryProvider, getirFoodOrderRepositoryProvider, paymentOptionListHelperProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the use case from resolved values, skipping the providers. The argument order must
   * match the constructor exactly, because the two repository types sit next to each other.
   */
  public static LinkBkmAccountUseCase newInstance(PaymentRepository paymentRepository,
      ConfigurationRepository configurationRepository,
      GetirFoodOrderRepository getirFoodOrderRepository,
      PaymentOptionListHelper paymentOptionListHelper, CoroutineDispatcher coroutineDispatcher) {
    return new LinkBkmAccountUseCase(paymentRepository, configurationRepository, getirFoodOrderRepository, paymentOptionListHelper, coroutineDispatcher);
  }
}
