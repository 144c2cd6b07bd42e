/*
 * Builds StarDealsSingletonManagerUseCase objects for Dagger from two other use cases and a
 * coroutine dispatcher. One of those use cases is GetStarPromoWidgetItemsUseCase, which has its
 * own factory. The providers are stored at construction. Each get call resolves all three and
 * delegates to newInstance, which calls the use case constructor.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.market.domain.usecase.starproducts.GetStarWidgetStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The singleton scope is only recorded here. This factory caches nothing, and every get call
 * builds a new object. Sharing one instance depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StarDealsSingletonManagerUseCase_Factory implements Factory<StarDealsSingletonManagerUseCase> {
  // Resolving this provider may itself run another factory, so each get call can build a new promo
  // widget use case as part of this one.
  public final Provider<GetStarPromoWidgetItemsUseCase> getStarPromoWidgetItemsUseCaseProvider;

  public final Provider<GetStarWidgetStateUseCase> getStarWidgetStateUseCaseProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public StarDealsSingletonManagerUseCase_Factory(
      Provider<GetStarPromoWidgetItemsUseCase> getStarPromoWidgetItemsUseCaseProvider,
      Provider<GetStarWidgetStateUseCase> getStarWidgetStateUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.getStarPromoWidgetItemsUseCaseProvider = getStarPromoWidgetItemsUseCaseProvider;
    this.getStarWidgetStateUseCaseProvider = getStarWidgetStateUseCaseProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public StarDealsSingletonManagerUseCase get() {
    // Both use case providers are resolved before the dispatcher, in constructor order.
    return newInstance(getStarPromoWidgetItemsUseCaseProvider.get(), getStarWidgetStateUseCaseProvider.get(), coroutineDispatcherProvider.get());
  }

  public static StarDealsSingletonManagerUseCase_Factory create(
      Provider<GetStarPromoWidgetItemsUseCase> getStarPromoWidgetItemsUseCaseProvider,
      Provider<GetStarWidgetStateUseCase> getStarWidgetStateUseCaseProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new StarDealsSingletonManagerUseCase_Factory(getStarPromoWidgetItemsUseCaseProvider, getStarWidgetStateUseCaseProvider, coroutineDispatcherProvider);
  }

  // Builds the manager from existing use cases and a dispatcher. Calling it directly creates a new
  // instance each time, regardless of the singleton scope in the metadata.
  public static StarDealsSingletonManagerUseCase newInstance(
      GetStarPromoWidgetItemsUseCase getStarPromoWidgetItemsUseCase,
      GetStarWidgetStateUseCase getStarWidgetStateUseCase,
      CoroutineDispatcher coroutineDispatcher) {
    return new StarDealsSingletonManagerUseCase(getStarPromoWidgetItemsUseCase, getStarWidgetStateUseCase, coroutineDispatcher);
  }
}
