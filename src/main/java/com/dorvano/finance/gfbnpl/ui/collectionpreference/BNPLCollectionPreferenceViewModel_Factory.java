/*
 * Builds BNPLCollectionPreferenceViewModel instances from a constants use case and an update use
 * case. get() resolves both providers, constants first, and passes them to newInstance, which
 * calls the constructor. create() wraps the providers in a new factory. Each get() call builds a
 * new view model.
 */
package com.dorvano.finance.gfbnpl.ui.collectionpreference;

import com.dorvano.finance.gfbnpl.domain.usecase.collectionpreference.BNPLCollectionPreferenceConstantsUseCase;
import com.dorvano.finance.gfbnpl.domain.usecase.collectionpreference.BNPLCollectionPreferenceUpdateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLCollectionPreferenceViewModel_Factory implements Factory<BNPLCollectionPreferenceViewModel> {
  public final Provider<BNPLCollectionPreferenceConstantsUseCase> constantsUseCaseProvider;

  public final Provider<BNPLCollectionPreferenceUpdateUseCase> updateUseCaseProvider;

  public BNPLCollectionPreferenceViewModel_Factory(
      Provider<BNPLCollectionPreferenceConstantsUseCase> constantsUseCaseProvider,
      Provider<BNPLCollectionPreferenceUpdateUseCase> updateUseCaseProvider) {
    this.constantsUseCaseProvider = constantsUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
  }

  @Override
  public BNPLCollectionPreferenceViewModel get() {
    return newInstance(constantsUseCaseProvider.get(), updateUseCaseProvider.get());
  }

  public static BNPLCollectionPreferenceViewModel_Factory create(
      Provider<BNPLCollectionPreferenceConstantsUseCase> constantsUseCaseProvider,
      Provider<BNPLCollectionPreferenceUpdateUseCase> updateUseCaseProvider) {
    return new BNPLCollectionPreferenceViewModel_Factory(constantsUseCaseProvider, updateUseCaseProvider);
  }

  /**
   * Takes ready values and touches no provider, so the view model can be built with hand-made use
   * cases.
   */
  public static BNPLCollectionPreferenceViewModel newInstance(
      BNPLCollectionPreferenceConstantsUseCase constantsUseCase,
      BNPLCollectionPreferenceUpdateUseCase updateUseCase) {
    return new BNPLCollectionPreferenceViewModel(constantsUseCase, updateUseCase);
  }
}
