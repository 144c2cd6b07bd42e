/*
 * Builds SetupMapUseCase objects whose only dependency is a qualified coroutine dispatcher. get()
 * resolves it and newInstance calls the constructor.
 */
package com.dorvano.market.domain.usecase.trackorder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher comes from the binding under the qualifier named here. No scope is recorded for
 * the factory.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class SetupMapUseCase_Factory implements Factory<SetupMapUseCase> {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public SetupMapUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public SetupMapUseCase get() {
    // The dispatcher provider is queried on every call, and each call creates a separate
    // SetupMapUseCase.
    return newInstance(coroutineDispatcherProvider.get());
  }

  public static SetupMapUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new SetupMapUseCase_Factory(coroutineDispatcherProvider);
  }

  public static SetupMapUseCase newInstance(CoroutineDispatcher coroutineDispatcher) {
    return new SetupMapUseCase(coroutineDispatcher);
  }
}
