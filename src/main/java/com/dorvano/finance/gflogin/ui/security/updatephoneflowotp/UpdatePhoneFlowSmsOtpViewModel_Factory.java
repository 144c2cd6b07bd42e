/*
 * Dagger factory for the phone-update OTP view model, built from a verify use case and a resend
 * use case. create stores the two providers. get pulls one value from each provider on every call
 * and hands them to newInstance. newInstance calls the constructor directly, so every get returns
 * a new view model.
 */
package com.dorvano.finance.gflogin.ui.security.updatephoneflowotp;

import com.dorvano.finance.gflogin.domain.usecase.legacy.ResendUpdatePhoneSmsOtpUseCase;
import com.dorvano.finance.gflogin.domain.usecase.legacy.VerifyFlowUpdatePhoneSmsOtpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePhoneFlowSmsOtpViewModel_Factory implements Factory<UpdatePhoneFlowSmsOtpViewModel> {
  /**
   * Kept as providers so the use cases are resolved lazily, once per get.
   */
  public final Provider<VerifyFlowUpdatePhoneSmsOtpUseCase> verifyFlowUpdatePhoneSmsOtpUseCaseProvider;

  public final Provider<ResendUpdatePhoneSmsOtpUseCase> resendUpdatePhoneSmsOtpUseCaseProvider;

  public UpdatePhoneFlowSmsOtpViewModel_Factory(
      Provider<VerifyFlowUpdatePhoneSmsOtpUseCase> verifyFlowUpdatePhoneSmsOtpUseCaseProvider,
      Provider<ResendUpdatePhoneSmsOtpUseCase> resendUpdatePhoneSmsOtpUseCaseProvider) {
    this.verifyFlowUpdatePhoneSmsOtpUseCaseProvider = verifyFlowUpdatePhoneSmsOtpUseCaseProvider;
    this.resendUpdatePhoneSmsOtpUseCaseProvider = resendUpdatePhoneSmsOtpUseCaseProvider;
  }

  @Override
  public UpdatePhoneFlowSmsOtpViewModel get() {
    // Verify comes first and resend second, matching the constructor's parameter order.
    return newInstance(verifyFlowUpdatePhoneSmsOtpUseCaseProvider.get(), resendUpdatePhoneSmsOtpUseCaseProvider.get());
  }

  public static UpdatePhoneFlowSmsOtpViewModel_Factory create(
      Provider<VerifyFlowUpdatePhoneSmsOtpUseCase> verifyFlowUpdatePhoneSmsOtpUseCaseProvider,
      Provider<ResendUpdatePhoneSmsOtpUseCase> resendUpdatePhoneSmsOtpUseCaseProvider) {
    return new UpdatePhoneFlowSmsOtpViewModel_Factory(verifyFlowUpdatePhoneSmsOtpUseCaseProvider, resendUpdatePhoneSmsOtpUseCaseProvider);
  }

  public static UpdatePhoneFlowSmsOtpViewModel newInstance(
      VerifyFlowUpdatePhoneSmsOtpUseCase verifyFlowUpdatePhoneSmsOtpUseCase,
      ResendUpdatePhoneSmsOtpUseCase resendUpdatePhoneSmsOtpUseCase) {
    return new UpdatePhoneFlowSmsOtpViewModel(verifyFlowUpdatePhoneSmsOtpUseCase, resendUpdatePhoneSmsOtpUseCase);
  }
}
