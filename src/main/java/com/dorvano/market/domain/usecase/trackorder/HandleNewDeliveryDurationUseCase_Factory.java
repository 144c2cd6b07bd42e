/*
 * Builds HandleNewDeliveryDurationUseCase instances from one qualified coroutine dispatcher. get()
 * takes the dispatcher from its provider and newInstance forwards it to the constructor.
 */
package com.dorvano.market.domain.usecase.trackorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher is the binding qualified by the annotation named here. The scope metadata is
 * empty, so instances are not cached by this factory.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class HandleNewDeliveryDurationUseCase_Factory implements Factory<HandleNewDeliveryDurationUseCase> {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public HandleNewDeliveryDurationUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public HandleNewDeliveryDurationUseCase get() {
    // A fresh use case comes back from every call. HandleOrderUseCase_Factory relies on this when
    // its provider for this type is this factory.
    return newInstance(coroutineDispatcherProvider.get());
  }

  public static HandleNewDeliveryDurationUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new HandleNewDeliveryDurationUseCase_Factory(coroutineDispatcherProvider);
  }

  public static HandleNewDeliveryDurationUseCase newInstance(
      CoroutineDispatcher coroutineDispatcher) {
    return new HandleNewDeliveryDurationUseCase(coroutineDispatcher);
  }
}
