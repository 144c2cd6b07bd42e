/*
 * Builds GetOrderNotesUseCase objects from a single qualified coroutine dispatcher. get() reads
 * the provider and newInstance passes the dispatcher to the constructor.
 */
package com.dorvano.market.domain.usecase.trackorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Marks the dispatcher dependency as qualified by the named annotation; the empty scope metadata
 * leaves instances uncached.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class GetOrderNotesUseCase_Factory implements Factory<GetOrderNotesUseCase> {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetOrderNotesUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetOrderNotesUseCase get() {
    // Each call resolves the dispatcher provider anew and returns a fresh use case.
    return newInstance(coroutineDispatcherProvider.get());
  }

  public static GetOrderNotesUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetOrderNotesUseCase_Factory(coroutineDispatcherProvider);
  }

  public static GetOrderNotesUseCase newInstance(CoroutineDispatcher coroutineDispatcher) {
    return new GetOrderNotesUseCase(coroutineDispatcher);
  }
}
