/*
 * Builds MoovRentCancelViewModel objects from three providers: a RentalRepository, a
 * MoovRentalEventHelper and an UploadPhotoUseCase. get() resolves all three and passes them to
 * newInstance, which calls the constructor with them in that same order. create wraps the given
 * providers in a new factory.
 */
package com.dorvano.moov.rental.impl.ui.cancel;

import com.dorvano.moov.camera.shared.domain.usecase.UploadPhotoUseCase;
import com.dorvano.moov.rental.impl.domain.repository.RentalRepository;
import com.dorvano.moov.rental.shared.MoovRentalEventHelper;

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
public final class MoovRentCancelViewModel_Factory implements Factory<MoovRentCancelViewModel> {
  public final Provider<RentalRepository> repositoryProvider;

  public final Provider<MoovRentalEventHelper> helperProvider;

  public final Provider<UploadPhotoUseCase> useCaseProvider;

  public MoovRentCancelViewModel_Factory(Provider<RentalRepository> repositoryProvider,
      Provider<MoovRentalEventHelper> helperProvider, Provider<UploadPhotoUseCase> useCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.helperProvider = helperProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MoovRentCancelViewModel get() {
    // Java resolves the providers left to right, repository then helper then use case, and a new
    // view model is built on each call. An exception from any provider propagates out before the
    // constructor runs.
    return newInstance(repositoryProvider.get(), helperProvider.get(), useCaseProvider.get());
  }

  public static MoovRentCancelViewModel_Factory create(
      Provider<RentalRepository> repositoryProvider, Provider<MoovRentalEventHelper> helperProvider,
      Provider<UploadPhotoUseCase> useCaseProvider) {
    return new MoovRentCancelViewModel_Factory(repositoryProvider, helperProvider, useCaseProvider);
  }

  public static MoovRentCancelViewModel newInstance(RentalRepository repository,
      MoovRentalEventHelper helper, UploadPhotoUseCase uploadPhotoUseCase) {
    // Static, so callers that already hold the dependencies can skip the providers entirely.
    return new MoovRentCancelViewModel(repository, helper, uploadPhotoUseCase);
  }
}
