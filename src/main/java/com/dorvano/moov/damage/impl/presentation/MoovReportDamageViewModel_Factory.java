/*
 * Creates MoovReportDamageViewModel from a vehicle-damages use case, a photo upload use case and a
 * damage event helper. The factory keeps one provider for each. get() reads all three and passes
 * them to newInstance, which calls the view model's constructor.
 */
package com.dorvano.moov.damage.impl.presentation;

import com.dorvano.moov.camera.shared.domain.usecase.UploadPhotoUseCase;
import com.dorvano.moov.damage.impl.domain.usecase.GetVehicleDamagesUseCase;
import com.dorvano.moov.damage.shared.MoovDamageEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovReportDamageViewModel_Factory implements Factory<MoovReportDamageViewModel> {
  public final Provider<GetVehicleDamagesUseCase> getVehicleDamagesUseCaseProvider;

  public final Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider;

  public final Provider<MoovDamageEventHelper> eventHelperProvider;

  public MoovReportDamageViewModel_Factory(
      Provider<GetVehicleDamagesUseCase> getVehicleDamagesUseCaseProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<MoovDamageEventHelper> eventHelperProvider) {
    this.getVehicleDamagesUseCaseProvider = getVehicleDamagesUseCaseProvider;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
  }

  @Override
  public MoovReportDamageViewModel get() {
    // Provider values are read in constructor order and afresh on each call, so every get()
    // returns a new view model.
    return newInstance(getVehicleDamagesUseCaseProvider.get(), uploadPhotoUseCaseProvider.get(), eventHelperProvider.get());
  }

  /**
   * Builds a new factory on every call, because each factory carries its own providers. This
   * differs from MoovDamageCommunicatorImpl_Factory, whose create() always returns one shared
   * instance.
   */
  public static MoovReportDamageViewModel_Factory create(
      Provider<GetVehicleDamagesUseCase> getVehicleDamagesUseCaseProvider,
      Provider<UploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<MoovDamageEventHelper> eventHelperProvider) {
    return new MoovReportDamageViewModel_Factory(getVehicleDamagesUseCaseProvider, uploadPhotoUseCaseProvider, eventHelperProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers.
   */
  public static MoovReportDamageViewModel newInstance(
      GetVehicleDamagesUseCase getVehicleDamagesUseCase, UploadPhotoUseCase uploadPhotoUseCase,
      MoovDamageEventHelper eventHelper) {
    return new MoovReportDamageViewModel(getVehicleDamagesUseCase, uploadPhotoUseCase, eventHelper);
  }
}
