/*
 * Builds DobProductsViewModel instances for Hilt's view model map. The factory keeps five
 * providers. Each get() pulls one value from every provider, in constructor-parameter order, and
 * passes them to newInstance, so each call makes a new view model and none is reused. Because the
 * binding lives in the view model component, the SavedStateHandle it receives belongs to that one
 * view model.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.products;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfdob.domain.usecase.addressv3.products.ProductProcessAddressListUseCase;
import com.dorvano.finance.gfdob.domain.usecase.addressv3.products.ProductProcessCompleteUseCase;
import com.dorvano.finance.gfdob.domain.usecase.addressv3.products.ProductProcessInitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DobProductsViewModel_Factory implements Factory<DobProductsViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GFTextManager> textManagerProvider;

  public final Provider<ProductProcessInitUseCase> initUseCaseProvider;

  public final Provider<ProductProcessCompleteUseCase> completeUseCaseProvider;

  public final Provider<ProductProcessAddressListUseCase> addressListUseCaseProvider;

  public DobProductsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<ProductProcessInitUseCase> initUseCaseProvider,
      Provider<ProductProcessCompleteUseCase> completeUseCaseProvider,
      Provider<ProductProcessAddressListUseCase> addressListUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.textManagerProvider = textManagerProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.completeUseCaseProvider = completeUseCaseProvider;
    this.addressListUseCaseProvider = addressListUseCaseProvider;
  }

  /**
   * All five dependencies are resolved at call time. If any provider throws, construction stops
   * before the view model exists.
   */
  @Override
  public DobProductsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), textManagerProvider.get(), initUseCaseProvider.get(), completeUseCaseProvider.get(), addressListUseCaseProvider.get());
  }

  /**
   * Only wraps the providers and calls none of them; nothing is resolved until get().
   */
  public static DobProductsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider,
      Provider<ProductProcessInitUseCase> initUseCaseProvider,
      Provider<ProductProcessCompleteUseCase> completeUseCaseProvider,
      Provider<ProductProcessAddressListUseCase> addressListUseCaseProvider) {
    return new DobProductsViewModel_Factory(savedStateHandleProvider, textManagerProvider, initUseCaseProvider, completeUseCaseProvider, addressListUseCaseProvider);
  }

  /**
   * Direct construction path that takes values that are already resolved. It lets a caller build
   * the view model without going through any provider.
   */
  public static DobProductsViewModel newInstance(SavedStateHandle savedStateHandle,
      GFTextManager textManager, ProductProcessInitUseCase initUseCase,
      ProductProcessCompleteUseCase completeUseCase,
      ProductProcessAddressListUseCase addressListUseCase) {
    return new DobProductsViewModel(savedStateHandle, textManager, initUseCase, completeUseCase, addressListUseCase);
  }
}
