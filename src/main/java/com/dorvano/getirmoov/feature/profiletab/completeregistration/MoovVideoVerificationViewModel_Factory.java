/*
 * Creates MoovVideoVerificationViewModel instances from two providers: one for the video agreement
 * info use case and one for the event helper. Unlike the no-argument factories, this one keeps its
 * providers as fields, so create builds a new factory on each call instead of sharing a holder
 * instance. get() resolves both providers again on every call before passing the results to
 * newInstance.
 */
package com.dorvano.getirmoov.feature.profiletab.completeregistration;

import com.dorvano.getirmoov.domain.usecase.completeregistration.GetVideoAgreementInfoUseCase;
import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovVideoVerificationViewModel_Factory implements Factory<MoovVideoVerificationViewModel> {
  public final Provider<GetVideoAgreementInfoUseCase> getVideoAgreementInfoUseCaseProvider;

  public final Provider<MoovEventHelper> moovEventHelperProvider;

  public MoovVideoVerificationViewModel_Factory(
      Provider<GetVideoAgreementInfoUseCase> getVideoAgreementInfoUseCaseProvider,
      Provider<MoovEventHelper> moovEventHelperProvider) {
    this.getVideoAgreementInfoUseCaseProvider = getVideoAgreementInfoUseCaseProvider;
    this.moovEventHelperProvider = moovEventHelperProvider;
  }

  @Override
  public MoovVideoVerificationViewModel get() {
    // Arguments are resolved left to right, use case first, and the view model constructor
    // receives them in that same order.
    return newInstance(getVideoAgreementInfoUseCaseProvider.get(), moovEventHelperProvider.get());
  }

  public static MoovVideoVerificationViewModel_Factory create(
      Provider<GetVideoAgreementInfoUseCase> getVideoAgreementInfoUseCaseProvider,
      Provider<MoovEventHelper> moovEventHelperProvider) {
    return new MoovVideoVerificationViewModel_Factory(getVideoAgreementInfoUseCaseProvider, moovEventHelperProvider);
  }

  public static MoovVideoVerificationViewModel newInstance(
      GetVideoAgreementInfoUseCase getVideoAgreementInfoUseCase, MoovEventHelper moovEventHelper) {
    return new MoovVideoVerificationViewModel(getVideoAgreementInfoUseCase, moovEventHelper);
  }
}
