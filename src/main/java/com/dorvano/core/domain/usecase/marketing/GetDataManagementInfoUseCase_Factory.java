/*
 * Builds GetDataManagementInfoUseCase objects for Dagger from two stored providers, a
 * CoroutineDispatcher and a CoreDependencyProvider. create() wraps the providers in a factory,
 * get() resolves both on each call, and newInstance() passes the resolved values to the use case
 * constructor in that same order.
 */
package com.dorvano.core.domain.usecase.marketing;

import com.dorvano.core.base.CoreDependencyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
public final class GetDataManagementInfoUseCase_Factory implements Factory<GetDataManagementInfoUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public GetDataManagementInfoUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoreDependencyProvider> coreDependencyProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.coreDependencyProvider = coreDependencyProvider;
  }

  @Override
  public GetDataManagementInfoUseCase get() {
    // Each call builds a new use case. The dispatcher provider is queried before the core
    // dependency one because Java evaluates arguments left to right.
    return newInstance(dispatcherProvider.get(), coreDependencyProvider.get());
  }

  public static GetDataManagementInfoUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CoreDependencyProvider> coreDependencyProvider) {
    return new GetDataManagementInfoUseCase_Factory(dispatcherProvider, coreDependencyProvider);
  }

  public static GetDataManagementInfoUseCase newInstance(CoroutineDispatcher dispatcher,
      CoreDependencyProvider coreDependencyProvider) {
    return new GetDataManagementInfoUseCase(dispatcher, coreDependencyProvider);
  }
}
