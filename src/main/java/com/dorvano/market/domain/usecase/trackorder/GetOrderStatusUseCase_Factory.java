/*
 * Creates GetOrderStatusUseCase objects whose constructor takes one qualified coroutine
 * dispatcher. get() resolves the provider, then newInstance runs the constructor.
 */
package com.dorvano.market.domain.usecase.trackorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher comes from the binding carrying the qualifier named here. No scope is recorded,
 * so nothing is cached.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class GetOrderStatusUseCase_Factory implements Factory<GetOrderStatusUseCase> {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetOrderStatusUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetOrderStatusUseCase get() {
    // Every call queries the provider again and returns a new instance.
    return newInstance(coroutineDispatcherProvider.get());
  }

  public static GetOrderStatusUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetOrderStatusUseCase_Factory(coroutineDispatcherProvider);
  }

  public static GetOrderStatusUseCase newInstance(CoroutineDispatcher coroutineDispatcher) {
    return new GetOrderStatusUseCase(coroutineDispatcher);
  }
}
