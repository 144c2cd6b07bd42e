/*
 * Creates CategoryListViewEventUseCase from a single qualified coroutine dispatcher provider,
 * resolving the dispatcher anew on each get() and building the object through newInstance.
 */
package com.dorvano.market.domain.usecase.category;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Uses a different dispatcher qualifier from the basket factories above, so this use case can run
 * on a separate dispatcher binding; no scope is recorded.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher")
@DaggerGenerated
public final class CategoryListViewEventUseCase_Factory implements Factory<CategoryListViewEventUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CategoryListViewEventUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CategoryListViewEventUseCase get() {
    // One provider lookup per call, then a new use case; repeated get() calls never return the
    // same instance.
    return newInstance(dispatcherProvider.get());
  }

  public static CategoryListViewEventUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CategoryListViewEventUseCase_Factory(dispatcherProvider);
  }

  public static CategoryListViewEventUseCase newInstance(CoroutineDispatcher dispatcher) {
    return new CategoryListViewEventUseCase(dispatcher);
  }
}
