/*
 * Dagger factory for DobFaceViewModel. get() takes one SaveFaceVideoBankingImageUseCase from its
 * provider and passes it to newInstance, which calls the constructor. create() wraps a provider,
 * and newInstance can be used directly with a ready use case.
 */
package com.dorvano.finance.gfkyc.dob.ui.face;

import com.dorvano.finance.gfkyc.dob.domain.usecase.SaveFaceVideoBankingImageUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DobFaceViewModel_Factory implements Factory<DobFaceViewModel> {
  public final Provider<SaveFaceVideoBankingImageUseCase> saveFaceVideoBankingImageUseCaseProvider;

  public DobFaceViewModel_Factory(
      Provider<SaveFaceVideoBankingImageUseCase> saveFaceVideoBankingImageUseCaseProvider) {
    this.saveFaceVideoBankingImageUseCaseProvider = saveFaceVideoBankingImageUseCaseProvider;
  }

  @Override
  public DobFaceViewModel get() {
    // The provider is asked on every call, so the factory caches nothing, and reuse depends only
    // on the provider's scope.
    return newInstance(saveFaceVideoBankingImageUseCaseProvider.get());
  }

  public static DobFaceViewModel_Factory create(
      Provider<SaveFaceVideoBankingImageUseCase> saveFaceVideoBankingImageUseCaseProvider) {
    return new DobFaceViewModel_Factory(saveFaceVideoBankingImageUseCaseProvider);
  }

  public static DobFaceViewModel newInstance(
      SaveFaceVideoBankingImageUseCase saveFaceVideoBankingImageUseCase) {
    return new DobFaceViewModel(saveFaceVideoBankingImageUseCase);
  }
}
