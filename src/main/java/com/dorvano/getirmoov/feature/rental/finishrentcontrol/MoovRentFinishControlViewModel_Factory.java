/*
 * Constructs MoovRentFinishControlViewModel for Dagger from seven providers: image-label,
 * photo-upload, last-direction, finish-info and finish-rent use cases, a location service and the
 * event helper. The factory only keeps providers; get() resolves every one of them and forwards
 * the results to newInstance, which calls the view model constructor in the same argument order.
 * The bindings module puts this view model into the ViewModel map, and the activity's default view
 * model factory draws on that map, so this factory is reached when the screen requests the view
 * model.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol;

import com.dorvano.getirmoov.domain.usecase.rental.FinishRentUseCase;
import com.dorvano.getirmoov.domain.usecase.rental.GetFinishRentInfoUseCase;
import com.dorvano.getirmoov.domain.usecase.rental.GetImageLabelsUseCase;
import com.dorvano.getirmoov.domain.usecase.rental.SendVehicleLastDirectionUseCase;
import com.dorvano.getirmoov.domain.usecase.rental.UploadPhotoUseCase;
import com.dorvano.getirmoov.util.helper.MoovEventHelper;
import com.dorvano.locationservices.LocationService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovRentFinishControlViewModel_Factory implements Factory<MoovRentFinishControlViewModel> {
  /**
   * Each provider field is assigned once in the constructor and read on every get(); none is
   * resolved before a view model is requested.
   */
  public final Provider<GetImageLabelsUseCase> imageLabelsUseCaseProvider;

  public final Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

  public final Provider<SendVehicleLastDirectionUseCase> lastDirectionUseCaseProvider;

  public final Provider<GetFinishRentInfoUseCase> finishRentInfoUseCaseProvider;

  public final Provider<FinishRentUseCase> finishRentUseCaseProvider;

  public final Provider<LocationService> locationServiceProvider;

  public final Provider<MoovEventHelper> eventHelperProvider;

  public MoovRentFinishControlViewModel_Factory(
      Provider<GetImageLabelsUseCase> imageLabelsUseCaseProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<SendVehicleLastDirectionUseCase> lastDirectionUseCaseProvider,
      Provider<GetFinishRentInfoUseCase> finishRentInfoUseCaseProvider,
      Provider<FinishRentUseCase> finishRentUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<MoovEventHelper> eventHelperProvider) {
    this.imageLabelsUseCaseProvider = imageLabelsUseCaseProvider;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
    this.lastDirectionUseCaseProvider = lastDirectionUseCaseProvider;
    this.finishRentInfoUseCaseProvider = finishRentInfoUseCaseProvider;
    this.finishRentUseCaseProvider = finishRentUseCaseProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public MoovRentFinishControlViewModel get() {
    // Resolves the seven providers left to right, in the constructor's parameter order; if any
    // provider throws, construction stops and no view model is returned.
    return newInstance(imageLabelsUseCaseProvider.get(), uploadPhotoUseCaseProvider.get(), lastDirectionUseCaseProvider.get(), finishRentInfoUseCaseProvider.get(), finishRentUseCaseProvider.get(), locationServiceProvider.get(), eventHelperProvider.get());
  }

  /**
   * Lets Dagger build the factory from providers without resolving any dependency at creation
   * time.
   */
  public static MoovRentFinishControlViewModel_Factory create(
      Provider<GetImageLabelsUseCase> imageLabelsUseCaseProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<SendVehicleLastDirectionUseCase> lastDirectionUseCaseProvider,
      Provider<GetFinishRentInfoUseCase> finishRentInfoUseCaseProvider,
      Provider<FinishRentUseCase> finishRentUseCaseProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<MoovEventHelper> eventHelperProvider) {
    return new MoovRentFinishControlViewModel_Factory(imageLabelsUseCaseProvider, uploadPhotoUseCaseProvider, lastDirectionUseCaseProvider, finishRentInfoUseCaseProvider, finishRentUseCaseProvider, locationServiceProvider, eventHelperProvider);
  }

  /**
   * Static so callers that already have all seven dependencies can build the view model without
   * providers; the arguments pass straight through in the same order.
   */
  public static MoovRentFinishControlViewModel newInstance(GetImageLabelsUseCase imageLabelsUseCase,
      UploadPhotoUseCase uploadPhotoUseCase,
      SendVehicleLastDirectionUseCase lastDirectionUseCase,
      GetFinishRentInfoUseCase finishRentInfoUseCase, FinishRentUseCase finishRentUseCase,
      LocationService locationService, MoovEventHelper eventHelper) {
    return new MoovRentFinishControlViewModel(imageLabelsUseCase, uploadPhotoUseCase, lastDirectionUseCase, finishRentInfoUseCase, finishRentUseCase, locationService, eventHelper);
  }
}
