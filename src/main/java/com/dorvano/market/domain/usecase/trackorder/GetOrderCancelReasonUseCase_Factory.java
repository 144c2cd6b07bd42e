/*
 * Supplies GetOrderCancelReasonUseCase instances whose only dependency is a qualified coroutine
 * dispatcher. get() fetches the dispatcher from its provider and newInstance hands it to the
 * constructor.
 */
package com.dorvano.market.domain.usecase.trackorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The injected dispatcher is the one bound under the qualifier named here, and the factory holds
 * no scope.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class GetOrderCancelReasonUseCase_Factory implements Factory<GetOrderCancelReasonUseCase> {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetOrderCancelReasonUseCase_Factory(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetOrderCancelReasonUseCase get() {
    // The provider is asked again on every call, so each call yields a separate use case object.
    return newInstance(coroutineDispatcherProvider.get());
  }

  public static GetOrderCancelReasonUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetOrderCancelReasonUseCase_Factory(coroutineDispatcherProvider);
  }

  public static GetOrderCancelReasonUseCase newInstance(CoroutineDispatcher coroutineDispatcher) {
    return new GetOrderCancelReasonUseCase(coroutineDispatcher);
  }
}
