/*
 * Creates MoovCleanRateViewModel instances from four dependencies: the repository, the photo
 * upload use case, the event helper and the timer use case. The factory keeps one provider per
 * dependency. get() pulls a value from each provider in constructor order and passes them to
 * newInstance, which calls the constructor. create() is the static way to build the factory from
 * the providers.
 */
package com.dorvano.moov.clean.impl.ui;

import com.dorvano.moov.camera.shared.domain.usecase.UploadPhotoUseCase;
import com.dorvano.moov.clean.impl.domain.repository.CleanRepository;
import com.dorvano.moov.clean.shared.MoovCleanEventHelper;
import com.dorvano.moov.clean.shared.domain.usecase.TimerUseCase;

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
public final class MoovCleanRateViewModel_Factory implements Factory<MoovCleanRateViewModel> {
  public final Provider<CleanRepository> repositoryProvider;

  public final Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

  public final Provider<MoovCleanEventHelper> eventHelperProvider;

  public final Provider<TimerUseCase> timerUseCaseProvider;

  // The providers are stored but not called, so no dependency is created until get() runs.
  public MoovCleanRateViewModel_Factory(Provider<CleanRepository> repositoryProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<MoovCleanEventHelper> eventHelperProvider,
      Provider<TimerUseCase> timerUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.timerUseCaseProvider = timerUseCaseProvider;
  }

  @Override
  public MoovCleanRateViewModel get() {
    // Every call yields a new view model and asks each provider anew, in argument order from the
    // repository to the timer use case.
    return newInstance(repositoryProvider.get(), uploadPhotoUseCaseProvider.get(), eventHelperProvider.get(), timerUseCaseProvider.get());
  }

  public static MoovCleanRateViewModel_Factory create(
      Provider<CleanRepository> repositoryProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<MoovCleanEventHelper> eventHelperProvider,
      Provider<TimerUseCase> timerUseCaseProvider) {
    return new MoovCleanRateViewModel_Factory(repositoryProvider, uploadPhotoUseCaseProvider, eventHelperProvider, timerUseCaseProvider);
  }

  // Lets callers build the view model directly from ready values, bypassing the providers.
  public static MoovCleanRateViewModel newInstance(CleanRepository repository,
      UploadPhotoUseCase uploadPhotoUseCase, MoovCleanEventHelper eventHelper,
      TimerUseCase timerUseCase) {
    return new MoovCleanRateViewModel(repository, uploadPhotoUseCase, eventHelper, timerUseCase);
  }
}
