/*
 * Builds StarDealsUseCaseManager objects for Dagger from two use cases, the promo widget items use
 * case and the star widget state use case. The factory stores their providers. Each get call
 * resolves both providers and hands the values to newInstance, which calls the manager
 * constructor.
 */
package com.dorvano.market.domain.usecase.basket;

import com.dorvano.market.domain.usecase.starproducts.GetStarWidgetStateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope appears only as metadata. Nothing in this factory caches, so each get call
 * returns a new manager. No qualifiers apply to either binding.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StarDealsUseCaseManager_Factory implements Factory<StarDealsUseCaseManager> {
  public final Provider<GetStarPromoWidgetItemsUseCase> getStarPromoWidgetItemsUseCaseProvider;

  public final Provider<GetStarWidgetStateUseCase> getStarWidgetStateUseCaseProvider;

  public StarDealsUseCaseManager_Factory(
      Provider<GetStarPromoWidgetItemsUseCase> getStarPromoWidgetItemsUseCaseProvider,
      Provider<GetStarWidgetStateUseCase> getStarWidgetStateUseCaseProvider) {
    this.getStarPromoWidgetItemsUseCaseProvider = getStarPromoWidgetItemsUseCaseProvider;
    this.getStarWidgetStateUseCaseProvider = getStarWidgetStateUseCaseProvider;
  }

  @Override
  public StarDealsUseCaseManager get() {
    // Resolves the promo widget items provider first, then the widget state provider.
    return newInstance(getStarPromoWidgetItemsUseCaseProvider.get(), getStarWidgetStateUseCaseProvider.get());
  }

  public static StarDealsUseCaseManager_Factory create(
      Provider<GetStarPromoWidgetItemsUseCase> getStarPromoWidgetItemsUseCaseProvider,
      Provider<GetStarWidgetStateUseCase> getStarWidgetStateUseCaseProvider) {
    return new StarDealsUseCaseManager_Factory(getStarPromoWidgetItemsUseCaseProvider, getStarWidgetStateUseCaseProvider);
  }

  // Constructs a manager directly from two ready use cases, with no provider lookups and no
  // caching.
  public static StarDealsUseCaseManager newInstance(
      GetStarPromoWidgetItemsUseCase getStarPromoWidgetItemsUseCase,
      GetStarWidgetStateUseCase getStarWidgetStateUseCase) {
    return new StarDealsUseCaseManager(getStarPromoWidgetItemsUseCase, getStarWidgetStateUseCase);
  }
}
