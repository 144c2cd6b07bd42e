/*
 * Builds GetCategoryPositionUseCase from one qualified dispatcher provider, resolving it on each
 * get() and constructing the use case through newInstance.
 */
package com.dorvano.market.domain.usecase.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher")
@DaggerGenerated
public final class GetCategoryPositionUseCase_Factory implements Factory<GetCategoryPositionUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCategoryPositionUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCategoryPositionUseCase get() {
    // A new use case on each call, so no position state carries over between instances created
    // here.
    return newInstance(dispatcherProvider.get());
  }

  public static GetCategoryPositionUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCategoryPositionUseCase_Factory(dispatcherProvider);
  }

  public static GetCategoryPositionUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new GetCategoryPositionUseCase(dispatcher);
  }
}
