/*
 * Builds DobVideoCallResultViewModel instances for Dagger. get() pulls a VideoCallResultUseCase
 * from the provider and passes it to newInstance, which calls the constructor. create wraps a
 * provider in a new factory, and the factory keeps no instance of the view model.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoresult;

import com.dorvano.finance.gfkyc.dob.domain.usecase.VideoCallResultUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DobVideoCallResultViewModel_Factory implements Factory<DobVideoCallResultViewModel> {
  public final Provider<VideoCallResultUseCase> useCaseProvider;

  public DobVideoCallResultViewModel_Factory(Provider<VideoCallResultUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public DobVideoCallResultViewModel get() {
    // The provider is resolved on every call, so whether the use case is shared depends on how it
    // is bound, not on this factory.
    return newInstance(useCaseProvider.get());
  }

  public static DobVideoCallResultViewModel_Factory create(
      Provider<VideoCallResultUseCase> useCaseProvider) {
    return new DobVideoCallResultViewModel_Factory(useCaseProvider);
  }

  public static DobVideoCallResultViewModel newInstance(VideoCallResultUseCase useCase) {
    return new DobVideoCallResultViewModel(useCase);
  }
}
