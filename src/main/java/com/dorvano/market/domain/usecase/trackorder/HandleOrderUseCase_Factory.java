/*
 * Assembles HandleOrderUseCase from four other track-order use cases, the configuration repository
 * and a qualified coroutine dispatcher. Each use case dependency arrives through its own provider,
 * which may be one of the sibling factories in this package, such as SetupMapUseCase_Factory.
 * get() resolves all six providers and passes the values to newInstance in constructor order.
 * Building one HandleOrderUseCase can therefore construct several nested use cases, depending on
 * how those providers are bound.
 */
package com.dorvano.market.domain.usecase.trackorder;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Only the dispatcher is qualified, by the annotation named here. The four use case dependencies
 * carry no qualifier.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class HandleOrderUseCase_Factory implements Factory<HandleOrderUseCase> {
  /**
   * The use case providers are held in the same order as the constructor parameters. get() and
   * newInstance both depend on that order.
   */
  public final Provider<HandleNewDeliveryDurationUseCase> handleNewDeliveryDurationUseCaseProvider;

  public final Provider<SetupMapUseCase> setupMapUseCaseProvider;

  public final Provider<GetOrderStatusUseCase> getOrderStatusUseCaseProvider;

  public final Provider<ConfigurationRepository> configurationRepositoryProvider;

  public final Provider<GetOrderCancelReasonUseCase> getOrderCancelReasonUseCaseProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * All six providers are stored as given, with no null checks. A null entry fails only when get()
   * dereferences it.
   */
  public HandleOrderUseCase_Factory(
      Provider<HandleNewDeliveryDurationUseCase> handleNewDeliveryDurationUseCaseProvider,
      Provider<SetupMapUseCase> setupMapUseCaseProvider,
      Provider<GetOrderStatusUseCase> getOrderStatusUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetOrderCancelReasonUseCase> getOrderCancelReasonUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.handleNewDeliveryDurationUseCaseProvider = handleNewDeliveryDurationUseCaseProvider;
    this.setupMapUseCaseProvider = setupMapUseCaseProvider;
    this.getOrderStatusUseCaseProvider = getOrderStatusUseCaseProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.getOrderCancelReasonUseCaseProvider = getOrderCancelReasonUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public HandleOrderUseCase get() {
    // The providers are queried left to right: delivery duration, map setup, order status,
    // configuration, cancel reason, dispatcher. For example, if the map setup provider throws, the
    // later four providers are never called and no HandleOrderUseCase is built.
    return newInstance(handleNewDeliveryDurationUseCaseProvider.get(), setupMapUseCaseProvider.get(), getOrderStatusUseCaseProvider.get(), configurationRepositoryProvider.get(), getOrderCancelReasonUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static HandleOrderUseCase_Factory create(
      Provider<HandleNewDeliveryDurationUseCase> handleNewDeliveryDurationUseCaseProvider,
      Provider<SetupMapUseCase> setupMapUseCaseProvider,
      Provider<GetOrderStatusUseCase> getOrderStatusUseCaseProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<GetOrderCancelReasonUseCase> getOrderCancelReasonUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new HandleOrderUseCase_Factory(handleNewDeliveryDurationUseCaseProvider, setupMapUseCaseProvider, getOrderStatusUseCaseProvider, configurationRepositoryProvider, getOrderCancelReasonUseCaseProvider, coroutineDispatcherProvider);
  }

  /**
   * Builds the use case directly from already-constructed dependencies, bypassing the providers.
   * The six parameter types are distinct, so the compiler rejects arguments in the wrong order.
   */
  public static HandleOrderUseCase newInstance(
      HandleNewDeliveryDurationUseCase handleNewDeliveryDurationUseCase,
      SetupMapUseCase setupMapUseCase, GetOrderStatusUseCase getOrderStatusUseCase,
      ConfigurationRepository configurationRepository,
      GetOrderCancelReasonUseCase getOrderCancelReasonUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new HandleOrderUseCase(handleNewDeliveryDurationUseCase, setupMapUseCase, getOrderStatusUseCase, configurationRepository, getOrderCancelReasonUseCase, coroutineDispatcher);
  }
}
