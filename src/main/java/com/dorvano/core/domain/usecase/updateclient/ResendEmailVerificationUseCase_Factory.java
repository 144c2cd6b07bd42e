/*
 * Dagger factory for ResendEmailVerificationUseCase, which needs a CoroutineDispatcher bound under
 * the qualifier listed in @QualifierMetadata and a CoreDependencyProvider. Both Provider fields
 * are stored at construction and read only inside get(), so lookup waits until an instance is
 * requested. get() passes the resolved values to newInstance, the one place the use case's
 * constructor is called.
 */
package com.dorvano.core.domain.usecase.updateclient;

import com.dorvano.core.base.CoreDependencyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class ResendEmailVerificationUseCase_Factory implements Factory<ResendEmailVerificationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public ResendEmailVerificationUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoreDependencyProvider> coreDependencyProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.coreDependencyProvider = coreDependencyProvider;
  }

  @Override
  public ResendEmailVerificationUseCase get() {
    // Every call reads both providers, dispatcher first, and returns a new use case, since this
    // class keeps no instance.
    return newInstance(dispatcherProvider.get(), coreDependencyProvider.get());
  }

  public static ResendEmailVerificationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoreDependencyProvider> coreDependencyProvider) {
    return new ResendEmailVerificationUseCase_Factory(dispatcherProvider, coreDependencyProvider);
  }

  public static ResendEmailVerificationUseCase newInstance(
      CoroutineDispatcher dispatcher, CoreDependencyProvider coreDependencyProvider) {
    return new ResendEmailVerificationUseCase(dispatcher, coreDependencyProvider);
  }
}
