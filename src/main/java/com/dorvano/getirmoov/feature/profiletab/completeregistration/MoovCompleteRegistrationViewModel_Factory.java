/*
 * Builds MoovCompleteRegistrationViewModel from eight providers: five registration use cases, an
 * event helper, an app bridge and a profile provider. The constructor and create only store the
 * providers. get resolves every provider at call time and passes the results to newInstance in the
 * ViewModel constructor's parameter order, so each get call produces a new ViewModel. newInstance
 * can also be called directly by code that already holds the eight objects, skipping providers.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.getirmoov.domain.usecase.completeregistration.GetDrivingLicenceInfoUseCase;
import com.dorvano.getirmoov.domain.usecase.completeregistration.ReInviteUseCase;
import com.dorvano.getirmoov.domain.usecase.completeregistration.UpdateRegistrationUseCase;
import com.dorvano.getirmoov.domain.usecase.completeregistration.UploadAgreementVideoUseCase;
import com.dorvano.getirmoov.domain.usecase.completeregistration.UploadDrivingLicenceUseCase;
import com.dorvano.getirmoov.util.helper.MoovEventHelper;
import com.dorvano.moov.profile.shared.MoovProfileProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovCompleteRegistrationViewModel_Factory implements Factory<MoovCompleteRegistrationViewModel> {
  /**
   * Each field holds a provider, not an instance. Whether get receives a shared or fresh object is
   * decided by that dependency's own binding.
   */
  public final Provider<UploadDrivingLicenceUseCase> uploadDrivingLicenceUseCaseProvider;

  public final Provider<GetDrivingLicenceInfoUseCase> getDrivingLicenceInfoUseCaseProvider;

  public final Provider<UpdateRegistrationUseCase> updateRegistrationUseCaseProvider;

  public final Provider<UploadAgreementVideoUseCase> uploadAgreementVideoUseCaseProvider;

  public final Provider<ReInviteUseCase> reInviteUseCaseProvider;

  public final Provider<MoovEventHelper> eventHelperProvider;

  public final Provider<MoovAppTempBridge> appTempBridgeProvider;

  public final Provider<MoovProfileProvider> profileProviderProvider;

  public MoovCompleteRegistrationViewModel_Factory(
      Provider<UploadDrivingLicenceUseCase> uploadDrivingLicenceUseCaseProvider,
      Provider<GetDrivingLicenceInfoUseCase> getDrivingLicenceInfoUseCaseProvider,
      Provider<UpdateRegistrationUseCase> updateRegistrationUseCaseProvider,
      Provider<UploadAgreementVideoUseCase> uploadAgreementVideoUseCaseProvider,
      Provider<ReInviteUseCase> reInviteUseCaseProvider,
      Provider<MoovEventHelper> eventHelperProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider,
      Provider<MoovProfileProvider> profileProviderProvider) {
    // Each provider is stored as given; nothing is checked or resolved here.
    this.uploadDrivingLicenceUseCaseProvider = uploadDrivingLicenceUseCaseProvider;
    this.getDrivingLicenceInfoUseCaseProvider = getDrivingLicenceInfoUseCaseProvider;
    this.updateRegistrationUseCaseProvider = updateRegistrationUseCaseProvider;
    this.uploadAgreementVideoUseCaseProvider = uploadAgreementVideoUseCaseProvider;
    this.reInviteUseCaseProvider = reInviteUseCaseProvider;
    this.eventHelperProvider = eventHelperProvider;
    this.appTempBridgeProvider = appTempBridgeProvider;
    this.profileProviderProvider = profileProviderProvider;
  }

  @Override
  public MoovCompleteRegistrationViewModel get() {
    // All eight providers are resolved in field order before construction. If one throws, no
    // ViewModel is created and the providers after it are not asked.
    return newInstance(uploadDrivingLicenceUseCaseProvider.get(), getDrivingLicenceInfoUseCaseProvider.get(), updateRegistrationUseCaseProvider.get(), uploadAgreementVideoUseCaseProvider.get(), reInviteUseCaseProvider.get(), eventHelperProvider.get(), appTempBridgeProvider.get(), profileProviderProvider.get());
  }

  /**
   * Unlike the factories that have no dependencies, this one holds providers, so create returns a
   * new factory rather than a shared instance.
   */
  public static MoovCompleteRegistrationViewModel_Factory create(
      Provider<UploadDrivingLicenceUseCase> uploadDrivingLicenceUseCaseProvider,
      Provider<GetDrivingLicenceInfoUseCase> getDrivingLicenceInfoUseCaseProvider,
      Provider<UpdateRegistrationUseCase> updateRegistrationUseCaseProvider,
      Provider<UploadAgreementVideoUseCase> uploadAgreementVideoUseCaseProvider,
      Provider<ReInviteUseCase> reInviteUseCaseProvider,
      Provider<MoovEventHelper> eventHelperProvider,
      Provider<MoovAppTempBridge> appTempBridgeProvider,
      Provider<MoovProfileProvider> profileProviderProvider) {
    // Arguments are forwarded in the same order as the constructor parameters.
    return new MoovCompleteRegistrationViewModel_Factory(uploadDrivingLicenceUseCaseProvider, getDrivingLicenceInfoUseCaseProvider, updateRegistrationUseCaseProvider, uploadAgreementVideoUseCaseProvider, reInviteUseCaseProvider, eventHelperProvider, appTempBridgeProvider, profileProviderProvider);
  }

  /**
   * Static so that construction can be done without a factory instance when the dependencies are
   * already at hand.
   */
  public static MoovCompleteRegistrationViewModel newInstance(
      UploadDrivingLicenceUseCase uploadDrivingLicenceUseCase,
      GetDrivingLicenceInfoUseCase getDrivingLicenceInfoUseCase,
      UpdateRegistrationUseCase updateRegistrationUseCase,
      UploadAgreementVideoUseCase uploadAgreementVideoUseCase, ReInviteUseCase reInviteUseCase,
      MoovEventHelper eventHelper, MoovAppTempBridge appTempBridge,
      MoovProfileProvider profileProvider) {
    // Each argument goes straight into the ViewModel constructor; no value is transformed or
    // checked here.
    return new MoovCompleteRegistrationViewModel(uploadDrivingLicenceUseCase, getDrivingLicenceInfoUseCase, updateRegistrationUseCase, uploadAgreementVideoUseCase, reInviteUseCase, eventHelper, appTempBridge, profileProvider);
  }
}
