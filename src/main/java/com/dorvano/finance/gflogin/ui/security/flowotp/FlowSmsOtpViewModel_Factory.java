/*
 * Builds FlowSmsOtpViewModel for Dagger from providers of the verify and resend SMS OTP use cases.
 * create only stores the providers; get resolves both use cases on every call and passes them to
 * newInstance, which calls the constructor in that argument order.
 */
package com.dorvano.finance.gflogin.ui.security.flowotp;

import com.dorvano.finance.gflogin.domain.usecase.legacy.ResendSmsOtpUseCase;
import com.dorvano.finance.gflogin.domain.usecase.legacy.VerifyFlowSmsOtpUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlowSmsOtpViewModel_Factory implements Factory<FlowSmsOtpViewModel> {
  public final Provider<VerifyFlowSmsOtpUseCase> verifyFlowSmsOtpUseCaseProvider;

  public final Provider<ResendSmsOtpUseCase> resendSmsOtpUseCaseProvider;

  public FlowSmsOtpViewModel_Factory(
      Provider<VerifyFlowSmsOtpUseCase> verifyFlowSmsOtpUseCaseProvider,
      Provider<ResendSmsOtpUseCase> resendSmsOtpUseCaseProvider) {
    this.verifyFlowSmsOtpUseCaseProvider = verifyFlowSmsOtpUseCaseProvider;
    this.resendSmsOtpUseCaseProvider = resendSmsOtpUseCaseProvider;
  }

  @Override
  public FlowSmsOtpViewModel get() {
    // Providers are asked again for each view model, so use case instances are shared only if
    // their bindings are scoped.
    return newInstance(verifyFlowSmsOtpUseCaseProvider.get(), resendSmsOtpUseCaseProvider.get());
  }

  public static FlowSmsOtpViewModel_Factory create(
      Provider<VerifyFlowSmsOtpUseCase> verifyFlowSmsOtpUseCaseProvider,
      Provider<ResendSmsOtpUseCase> resendSmsOtpUseCaseProvider) {
    return new FlowSmsOtpViewModel_Factory(verifyFlowSmsOtpUseCaseProvider, resendSmsOtpUseCaseProvider);
  }

  /**
   * Builds the view model from ready use cases, skipping providers entirely.
   */
  public static FlowSmsOtpViewModel newInstance(VerifyFlowSmsOtpUseCase verifyFlowSmsOtpUseCase,
      ResendSmsOtpUseCase resendSmsOtpUseCase) {
    return new FlowSmsOtpViewModel(verifyFlowSmsOtpUseCase, resendSmsOtpUseCase);
  }
}
