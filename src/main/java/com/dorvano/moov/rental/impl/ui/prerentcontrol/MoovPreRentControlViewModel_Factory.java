/*
 * Builds MoovPreRentControlViewModel instances from six providers: rental repository, photo upload
 * use case, event helper, debug preferences repository, fake photo use case and timer use case.
 * get() resolves all six and passes them, in that order, to newInstance, which calls the view
 * model's constructor. create() builds the factory itself from the same providers. The class
 * annotation records the LocalTimer qualifier, so at least one of these dependencies is bound
 * under that qualifier rather than under its plain type.
 */
package com.dorvano.moov.rental.impl.ui.prerentcontrol;

import com.dorvano.moov.camera.shared.domain.usecase.UploadPhotoUseCase;
import com.dorvano.moov.clean.shared.domain.usecase.TimerUseCase;
import com.dorvano.moov.profile.shared.domain.repository.DebugPreferencesRepository;
import com.dorvano.moov.rental.impl.domain.repository.RentalRepository;
import com.dorvano.moov.rental.impl.util.FakePhotoUseCase;
import com.dorvano.moov.rental.shared.MoovRentalEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("com.dorvano.moov.clean.shared.domain.usecase.LocalTimer")
public final class MoovPreRentControlViewModel_Factory implements Factory<MoovPreRentControlViewModel> {
  /**
   * The providers are held, not their values, so nothing is resolved until get() builds a view
   * model.
   */
  public final Provider<RentalRepository> repositoryProvider;

  public final Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

  public final Provider<MoovRentalEventHelper> eventHelperProvider;

  /**
   * This and the fake photo provider are always resolved on every get(), whatever the view model
   * then does with them.
   */
  public final Provider<DebugPreferencesRepository> debugPreferencesRepositoryProvider;

  public final Provider<FakePhotoUseCase> fakePhotoUseCaseProvider;

  public final Provider<TimerUseCase> timerUseCaseProvider;

  public MoovPreRentControlViewModel_Factory(Provider<RentalRepository> repositoryProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<MoovRentalEventHelper> eventHelperProvider,
      Provider<DebugPreferencesRepository> debugPreferencesRepositoryProvider,
      Provider<FakePhotoUseCase> fakePhotoUseCaseProvider,
      Provider<TimerUseCase> timerUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.debugPreferencesRepositoryProvider = debugPreferencesRepositoryProvider;
    this.fakePhotoUseCaseProvider = fakePhotoUseCaseProvider;
    this.timerUseCaseProvider = timerUseCaseProvider;
  }

  @Override
  public MoovPreRentControlViewModel get() {
    // Every call builds a new view model. All six providers are queried each time, in constructor
    // parameter order.
    return newInstance(repositoryProvider.get(), uploadPhotoUseCaseProvider.get(), eventHelperProvider.get(), debugPreferencesRepositoryProvider.get(), fakePhotoUseCaseProvider.get(), timerUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the concrete factory type.
   */
  public static MoovPreRentControlViewModel_Factory create(
      Provider<RentalRepository> repositoryProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<MoovRentalEventHelper> eventHelperProvider,
      Provider<DebugPreferencesRepository> debugPreferencesRepositoryProvider,
      Provider<FakePhotoUseCase> fakePhotoUseCaseProvider,
      Provider<TimerUseCase> timerUseCaseProvider) {
    return new MoovPreRentControlViewModel_Factory(repositoryProvider, uploadPhotoUseCaseProvider, eventHelperProvider, debugPreferencesRepositoryProvider, fakePhotoUseCaseProvider, timerUseCaseProvider);
  }

  /**
   * Lets a caller, such as a test holding ready instances, build the view model without providers.
   */
  public static MoovPreRentControlViewModel newInstance(RentalRepository repository,
      UploadPhotoUseCase uploadPhotoUseCase, MoovRentalEventHelper eventHelper,
      DebugPreferencesRepository debugPreferencesRepository, FakePhotoUseCase fakePhotoUseCase,
      TimerUseCase timerUseCase) {
    return new MoovPreRentControlViewModel(repository, uploadPhotoUseCase, eventHelper, debugPreferencesRepository, fakePhotoUseCase, timerUseCase);
  }
}
