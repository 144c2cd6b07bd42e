/*
 * Builds MoveBasketBottomSheetViewModel instances from four providers: the item-lookup use case,
 * the move use case, the product-adding utility and the market dependency provider. The
 * constructor and create only store the providers, and nothing is resolved until get(). get()
 * reads each provider and passes the results to newInstance. newInstance can also be called
 * directly by code that already holds all four objects.
 */
package com.dorvano.market.feature.movebasket;

import com.dorvano.market.common.MarketDependencyProvider;
import com.dorvano.market.domain.usecase.basketdiff.GetMoveBasketItemsUseCase;
import com.dorvano.market.domain.usecase.movebasket.MoveBasketUseCase;
import com.dorvano.market.feature.common.util.AddProductsUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoveBasketBottomSheetViewModel_Factory implements Factory<MoveBasketBottomSheetViewModel> {
  public final Provider<GetMoveBasketItemsUseCase> getMoveBasketItemsUseCaseProvider;

  public final Provider<MoveBasketUseCase> moveBasketUseCaseProvider;

  public final Provider<AddProductsUtil> addProductsUtilProvider;

  public final Provider<MarketDependencyProvider> marketDependencyProviderProvider;

  public MoveBasketBottomSheetViewModel_Factory(
      Provider<GetMoveBasketItemsUseCase> getMoveBasketItemsUseCaseProvider,
      Provider<MoveBasketUseCase> moveBasketUseCaseProvider,
      Provider<AddProductsUtil> addProductsUtilProvider,
      Provider<MarketDependencyProvider> marketDependencyProviderProvider) {
    this.getMoveBasketItemsUseCaseProvider = getMoveBasketItemsUseCaseProvider;
    this.moveBasketUseCaseProvider = moveBasketUseCaseProvider;
    this.addProductsUtilProvider = addProductsUtilProvider;
    this.marketDependencyProviderProvider = marketDependencyProviderProvider;
  }

  @Override
  public MoveBasketBottomSheetViewModel get() {
    // Every call resolves all four providers again and returns a new ViewModel, and this factory
    // keeps no instance.
    return newInstance(getMoveBasketItemsUseCaseProvider.get(), moveBasketUseCaseProvider.get(), addProductsUtilProvider.get(), marketDependencyProviderProvider.get());
  }

  public static MoveBasketBottomSheetViewModel_Factory create(
      Provider<GetMoveBasketItemsUseCase> getMoveBasketItemsUseCaseProvider,
      Provider<MoveBasketUseCase> moveBasketUseCaseProvider,
      Provider<AddProductsUtil> addProductsUtilProvider,
      Provider<MarketDependencyProvider> marketDependencyProviderProvider) {
    // Has the same effect as calling the constructor, and resolves nothing yet.
    return new MoveBasketBottomSheetViewModel_Factory(getMoveBasketItemsUseCaseProvider, moveBasketUseCaseProvider, addProductsUtilProvider, marketDependencyProviderProvider);
  }

  public static MoveBasketBottomSheetViewModel newInstance(
      GetMoveBasketItemsUseCase getMoveBasketItemsUseCase,
      MoveBasketUseCase moveBasketUseCase, AddProductsUtil addProductsUtil,
      MarketDependencyProvider marketDependencyProvider) {
    // Calls the constructor directly, so the argument order here must follow the ViewModel
    // constructor's parameters.
    return new MoveBasketBottomSheetViewModel(getMoveBasketItemsUseCase, moveBasketUseCase, addProductsUtil, marketDependencyProvider);
  }
}
