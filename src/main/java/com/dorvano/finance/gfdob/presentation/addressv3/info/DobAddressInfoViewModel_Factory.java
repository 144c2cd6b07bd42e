/*
 * Builds a DobAddressInfoViewModel from a saved-state handle, four address use cases, the view
 * model extension, and the continue and complete use cases. create and the constructor only store
 * the eight providers. get pulls one value from each provider and passes them to newInstance,
 * which calls the view model's constructor. No dependency is resolved before get runs, and every
 * get returns a new view model.
 */
package com.dorvano.finance.gfdob.presentation.addressv3.info;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoFindByCoordinatesUseCase;
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoGetDistrictsUseCase;
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoGetNeighbourhoodsUseCase;
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoInitUseCase;
import com.dorvano.finance.gfdob.domain.usecase.addressv3.info.AddAddressCompleteUseCase;
import com.dorvano.finance.gfdob.domain.usecase.addressv3.info.AddAddressContinueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DobAddressInfoViewModel_Factory implements Factory<DobAddressInfoViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GenericAddressInfoInitUseCase> initUseCaseProvider;

  public final Provider<GenericAddressInfoFindByCoordinatesUseCase> findByCoordinatesUseCaseProvider;

  public final Provider<GenericAddressInfoGetDistrictsUseCase> getDistrictsUseCaseProvider;

  public final Provider<GenericAddressInfoGetNeighbourhoodsUseCase> getNeighbourhoodsUseCaseProvider;

  /**
   * Provider of the extension; if it is backed by DobAddressInfoViewModelExtension_Factory, each
   * get yields a new extension, so view models do not share one.
   */
  public final Provider<DobAddressInfoViewModelExtension> extensionProvider;

  public final Provider<AddAddressContinueUseCase> addAddressContinueUseCaseProvider;

  public final Provider<AddAddressCompleteUseCase> addAddressCompleteUseCaseProvider;

  public DobAddressInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GenericAddressInfoInitUseCase> initUseCaseProvider,
      Provider<GenericAddressInfoFindByCoordinatesUseCase> findByCoordinatesUseCaseProvider,
      Provider<GenericAddressInfoGetDistrictsUseCase> getDistrictsUseCaseProvider,
      Provider<GenericAddressInfoGetNeighbourhoodsUseCase> getNeighbourhoodsUseCaseProvider,
      Provider<DobAddressInfoViewModelExtension> extensionProvider,
      Provider<AddAddressContinueUseCase> addAddressContinueUseCaseProvider,
      Provider<AddAddressCompleteUseCase> addAddressCompleteUseCaseProvider) {
    // The constructor stores the providers without calling them, so building the factory never
    // triggers construction of any dependency.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.initUseCaseProvider = initUseCaseProvider;
    this.findByCoordinatesUseCaseProvider = findByCoordinatesUseCaseProvider;
    this.getDistrictsUseCaseProvider = getDistrictsUseCaseProvider;
    this.getNeighbourhoodsUseCaseProvider = getNeighbourhoodsUseCaseProvider;
    this.extensionProvider = extensionProvider;
    this.addAddressContinueUseCaseProvider = addAddressContinueUseCaseProvider;
    this.addAddressCompleteUseCaseProvider = addAddressCompleteUseCaseProvider;
  }

  /**
   * Calls get on every provider in the same order as newInstance's parameters; if a provider
   * throws, construction stops and no view model is returned. For example, two calls to get yield
   * two distinct view models, each built from whatever the providers return at that moment.
   */
  @Override
  public DobAddressInfoViewModel get() {
    return newInstance(savedStateHandleProvider.get(), initUseCaseProvider.get(), findByCoordinatesUseCaseProvider.get(), getDistrictsUseCaseProvider.get(), getNeighbourhoodsUseCaseProvider.get(), extensionProvider.get(), addAddressContinueUseCaseProvider.get(), addAddressCompleteUseCaseProvider.get());
  }

  /**
   * Returns a new factory on each call because it has to carry the caller's providers, unlike the
   * parameterless extension factory, which shares one instance.
   */
  public static DobAddressInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GenericAddressInfoInitUseCase> initUseCaseProvider,
      Provider<GenericAddressInfoFindByCoordinatesUseCase> findByCoordinatesUseCaseProvider,
      Provider<GenericAddressInfoGetDistrictsUseCase> getDistrictsUseCaseProvider,
      Provider<GenericAddressInfoGetNeighbourhoodsUseCase> getNeighbourhoodsUseCaseProvider,
      Provider<DobAddressInfoViewModelExtension> extensionProvider,
      Provider<AddAddressContinueUseCase> addAddressContinueUseCaseProvider,
      Provider<AddAddressCompleteUseCase> addAddressCompleteUseCaseProvider) {
    return new DobAddressInfoViewModel_Factory(savedStateHandleProvider, initUseCaseProvider, findByCoordinatesUseCaseProvider, getDistrictsUseCaseProvider, getNeighbourhoodsUseCaseProvider, extensionProvider, addAddressContinueUseCaseProvider, addAddressCompleteUseCaseProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly, without
   * providers; it passes the eight arguments to the constructor unchanged and in the same order.
   */
  public static DobAddressInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      GenericAddressInfoInitUseCase initUseCase,
      GenericAddressInfoFindByCoordinatesUseCase findByCoordinatesUseCase,
      GenericAddressInfoGetDistrictsUseCase getDistrictsUseCase,
      GenericAddressInfoGetNeighbourhoodsUseCase getNeighbourhoodsUseCase,
      DobAddressInfoViewModelExtension extension, AddAddressContinueUseCase addAddressContinueUseCase,
      AddAddressCompleteUseCase addAddressCompleteUseCase) {
    return new DobAddressInfoViewModel(savedStateHandle, initUseCase, findByCoordinatesUseCase, getDistrictsUseCase, getNeighbourhoodsUseCase, extension, addAddressContinueUseCase, addAddressCompleteUseCase);
  }
}
