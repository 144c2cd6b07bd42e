/*
 * Creates RecipeAddProductsUseCase instances from a RecipeAddProductsRepository and a
 * CoroutineDispatcher, both obtained through javax.inject providers. The constructor and create
 * only store the providers. get is the only method that resolves dependencies, and it constructs a
 * use case via newInstance.
 */
package com.dorvano.market.domain.usecase.recipe;

import com.dorvano.market.repository.RecipeAddProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Scope metadata is empty and get builds a new object each time, so nothing here makes the use
 * case a shared single instance.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecipeAddProductsUseCase_Factory implements Factory<RecipeAddProductsUseCase> {
  public final Provider<RecipeAddProductsRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RecipeAddProductsUseCase_Factory(
      Provider<RecipeAddProductsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RecipeAddProductsUseCase get() {
    // An exception thrown by either provider propagates unchanged out of get.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static RecipeAddProductsUseCase_Factory create(
      Provider<RecipeAddProductsRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RecipeAddProductsUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  // Passes the repository and dispatcher straight to the use case constructor without checks.
  public static RecipeAddProductsUseCase newInstance(RecipeAddProductsRepository repository,
      CoroutineDispatcher dispatcher) {
    return new RecipeAddProductsUseCase(repository, dispatcher);
  }
}
