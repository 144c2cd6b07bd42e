/*
 * Produces GetSelectedCategoryUseCase from a single qualified dispatcher provider, resolving the
 * dispatcher anew on each get() and constructing the use case via newInstance.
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
public final class GetSelectedCategoryUseCase_Factory implements Factory<GetSelectedCategoryUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetSelectedCategoryUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSelectedCategoryUseCase get() {
    // Each call yields a separate instance; selection state is not shared by anything this factory
    // holds.
    return newInstance(dispatcherProvider.get());
  }

  public static GetSelectedCategoryUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSelectedCategoryUseCase_Factory(dispatcherProvider);
  }

  public static GetSelectedCategoryUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new GetSelectedCategoryUseCase(dispatcher);
  }
}
