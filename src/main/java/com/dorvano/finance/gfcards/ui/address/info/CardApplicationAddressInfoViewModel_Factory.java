/*
 * Builds CardApplicationAddressInfoViewModel instances for Dagger from six providers: a
 * saved-state handle, four generic address-info use cases and the card-application save-address
 * use case. The providers are stored once, through create or the constructor. On every call, get
 * pulls one value from each and passes them to newInstance, which calls the view model constructor
 * directly.
 */
package com.dorvano.finance.gfcards.ui.address.info;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfcards.domain.usecase.address.CardApplicationSaveAddressUseCase;
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoFindByCoordinatesUseCase;
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoGetDistrictsUseCase;
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoGetNeighbourhoodsUseCase;
import com.dorvano.finance.gfcommon.address.domain.usecase.GenericAddressInfoInitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardApplicationAddressInfoViewModel_Factory implements Factory<CardApplicationAddressInfoViewModel> {
  /**
   * Each field holds a provider, not a value, so every get asks it again; whether that returns a
   * shared object or a new one is up to the provider itself.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GenericAddressInfoInitUseCase> genericAddressInfoInitUseCaseProvider;

  public final Provider<GenericAddressInfoFindByCoordinatesUseCase> genericAddressInfoFindByCoordinatesUseCaseProvider;

  public final Provider<GenericAddressInfoGetDistrictsUseCase> genericAddressInfoGetDistrictsUseCaseProvider;

  public final Provider<GenericAddressInfoGetNeighbourhoodsUseCase> genericAddressInfoGetNeighbourhoodsUseCaseProvider;

  public final Provider<CardApplicationSaveAddressUseCase> cardApplicationSaveAddressUseCaseProvider;

  /**
   * The constructor only stores the providers and calls none of them, so building the factory does
   * not build any dependency.
   */
  public CardApplicationAddressInfoViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GenericAddressInfoInitUseCase> genericAddressInfoInitUseCaseProvider,
      Provider<GenericAddressInfoFindByCoordinatesUseCase> genericAddressInfoFindByCoordinatesUseCaseProvider,
      Provider<GenericAddressInfoGetDistrictsUseCase> genericAddressInfoGetDistrictsUseCaseProvider,
      Provider<GenericAddressInfoGetNeighbourhoodsUseCase> genericAddressInfoGetNeighbourhoodsUseCaseProvider,
      Provider<CardApplicationSaveAddressUseCase> cardApplicationSaveAddressUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    // The four generic address-info use cases sit between the saved-state handle and the save use
    // case; every method below keeps this same order.
    this.genericAddressInfoInitUseCaseProvider = genericAddressInfoInitUseCaseProvider;
    this.genericAddressInfoFindByCoordinatesUseCaseProvider = genericAddressInfoFindByCoordinatesUseCaseProvider;
    this.genericAddressInfoGetDistrictsUseCaseProvider = genericAddressInfoGetDistrictsUseCaseProvider;
    this.genericAddressInfoGetNeighbourhoodsUseCaseProvider = genericAddressInfoGetNeighbourhoodsUseCaseProvider;
    this.cardApplicationSaveAddressUseCaseProvider = cardApplicationSaveAddressUseCaseProvider;
  }

  @Override
  public CardApplicationAddressInfoViewModel get() {
    // Every call returns a new view model. The six values are read in the constructor's parameter
    // order, so a change to the view model constructor must be matched here, in create and in
    // newInstance.
    return newInstance(savedStateHandleProvider.get(), genericAddressInfoInitUseCaseProvider.get(), genericAddressInfoFindByCoordinatesUseCaseProvider.get(), genericAddressInfoGetDistrictsUseCaseProvider.get(), genericAddressInfoGetNeighbourhoodsUseCaseProvider.get(), cardApplicationSaveAddressUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same six providers in the same order; it
   * caches nothing, so each call returns a separate factory.
   */
  public static CardApplicationAddressInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GenericAddressInfoInitUseCase> genericAddressInfoInitUseCaseProvider,
      Provider<GenericAddressInfoFindByCoordinatesUseCase> genericAddressInfoFindByCoordinatesUseCaseProvider,
      Provider<GenericAddressInfoGetDistrictsUseCase> genericAddressInfoGetDistrictsUseCaseProvider,
      Provider<GenericAddressInfoGetNeighbourhoodsUseCase> genericAddressInfoGetNeighbourhoodsUseCaseProvider,
      Provider<CardApplicationSaveAddressUseCase> cardApplicationSaveAddressUseCaseProvider) {
    return new CardApplicationAddressInfoViewModel_Factory(savedStateHandleProvider, genericAddressInfoInitUseCaseProvider, genericAddressInfoFindByCoordinatesUseCaseProvider, genericAddressInfoGetDistrictsUseCaseProvider, genericAddressInfoGetNeighbourhoodsUseCaseProvider, cardApplicationSaveAddressUseCaseProvider);
  }

  /**
   * Builds the view model from ready values without any provider, for callers that already hold
   * the dependencies; the arguments go through to the constructor unchanged and in the same order.
   */
  public static CardApplicationAddressInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      GenericAddressInfoInitUseCase genericAddressInfoInitUseCase,
      GenericAddressInfoFindByCoordinatesUseCase genericAddressInfoFindByCoordinatesUseCase,
      GenericAddressInfoGetDistrictsUseCase genericAddressInfoGetDistrictsUseCase,
      GenericAddressInfoGetNeighbourhoodsUseCase genericAddressInfoGetNeighbourhoodsUseCase,
      CardApplicationSaveAddressUseCase cardApplicationSaveAddressUseCase) {
    return new CardApplicationAddressInfoViewModel(savedStateHandle, genericAddressInfoInitUseCase, genericAddressInfoFindByCoordinatesUseCase, genericAddressInfoGetDistrictsUseCase, genericAddressInfoGetNeighbourhoodsUseCase, cardApplicationSaveAddressUseCase);
  }
}
