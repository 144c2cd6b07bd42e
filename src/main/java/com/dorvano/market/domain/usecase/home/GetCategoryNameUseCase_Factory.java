/*
 * Builds GetCategoryNameUseCase objects from a single coroutine dispatcher. get() resolves the
 * dispatcher provider on every call and passes the result to newInstance, so each call returns a
 * new use case.
 */
package com.dorvano.market.domain.usecase.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher is the one bound under this qualifier, not the one most other factories in this
 * document use.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCategoryNameUseCase_Factory implements Factory<GetCategoryNameUseCase> {
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetCategoryNameUseCase_Factory(Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetCategoryNameUseCase get() {
    // The provider is asked once per get(); whether the same dispatcher comes back each time
    // depends on its binding.
    return newInstance(coroutineDispatcherProvider.get());
  }

  public static GetCategoryNameUseCase_Factory create(
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetCategoryNameUseCase_Factory(coroutineDispatcherProvider);
  }

  public static GetCategoryNameUseCase newInstance(CoroutineDispatcher coroutineDispatcher) {
    return new GetCategoryNameUseCase(coroutineDispatcher);
  }
}
