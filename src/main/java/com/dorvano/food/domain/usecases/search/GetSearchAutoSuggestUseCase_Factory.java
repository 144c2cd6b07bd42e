/*
 * Creates GetSearchAutoSuggestUseCase from a search-tab repository and a coroutine dispatcher.
 * create() wraps two providers in a factory; get() pulls one value from each and passes them to
 * newInstance, which constructs the use case, so every call returns a fresh object.
 */
package com.dorvano.food.domain.usecases.search;

import com.dorvano.food.repository.GetirFoodSearchTabRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Unscoped: each get() builds a new use case, and the constructor takes a
 * GetirIoDispatcher-qualified binding.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetSearchAutoSuggestUseCase_Factory implements Factory<GetSearchAutoSuggestUseCase> {
  public final Provider<GetirFoodSearchTabRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetSearchAutoSuggestUseCase_Factory(
      Provider<GetirFoodSearchTabRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSearchAutoSuggestUseCase get() {
    // The repository provider is read before the dispatcher provider, matching constructor
    // argument order.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetSearchAutoSuggestUseCase_Factory create(
      Provider<GetirFoodSearchTabRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetSearchAutoSuggestUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Bypasses the providers entirely when both dependencies are already available.
   */
  public static GetSearchAutoSuggestUseCase newInstance(
      GetirFoodSearchTabRepository repository, CoroutineDispatcher dispatcher) {
    return new GetSearchAutoSuggestUseCase(repository, dispatcher);
  }
}
