/*
 * Builds InterruptionViewModel for Dagger from providers of the cancel-interrupted-process use
 * case, the OTP redirect use case, the DOB session manager and the common bank container. The
 * providers are stored at construction; each get call pulls one value from every provider and
 * forwards them, in a fixed order, through newInstance to the constructor.
 */
package com.dorvano.finance.gfdob.presentation.interruption;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager;
import com.dorvano.finance.gfdob.domain.usecase.CancelInterruptedProcessUseCase;
import com.dorvano.finance.gfdob.domain.usecase.OtpRedirectUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InterruptionViewModel_Factory implements Factory<InterruptionViewModel> {
  /**
   * Held as providers, so whether get receives shared or fresh dependencies is decided by each
   * provider's binding, not here.
   */
  public final Provider<CancelInterruptedProcessUseCase> cancelInterruptedProcessUseCaseProvider;

  public final Provider<OtpRedirectUseCase> otpRedirectUseCaseProvider;

  public final Provider<DOBSessionManager> sessionManagerProvider;

  public final Provider<GFCommonBankContainer> bankContainerProvider;

  public InterruptionViewModel_Factory(
      Provider<CancelInterruptedProcessUseCase> cancelInterruptedProcessUseCaseProvider,
      Provider<OtpRedirectUseCase> otpRedirectUseCaseProvider,
      Provider<DOBSessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer> bankContainerProvider) {
    this.cancelInterruptedProcessUseCaseProvider = cancelInterruptedProcessUseCaseProvider;
    this.otpRedirectUseCaseProvider = otpRedirectUseCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.bankContainerProvider = bankContainerProvider;
  }

  @Override
  public InterruptionViewModel get() {
    // Order must match newInstance's parameters: cancel use case, OTP redirect, session manager,
    // bank container.
    return newInstance(cancelInterruptedProcessUseCaseProvider.get(), otpRedirectUseCaseProvider.get(), sessionManagerProvider.get(), bankContainerProvider.get());
  }

  /**
   * Equivalent to the constructor; gives Dagger's components a static way to build the factory.
   */
  public static InterruptionViewModel_Factory create(
      Provider<CancelInterruptedProcessUseCase> cancelInterruptedProcessUseCaseProvider,
      Provider<OtpRedirectUseCase> otpRedirectUseCaseProvider,
      Provider<DOBSessionManager> sessionManagerProvider,
      Provider<GFCommonBankContainer> bankContainerProvider) {
    return new InterruptionViewModel_Factory(cancelInterruptedProcessUseCaseProvider, otpRedirectUseCaseProvider, sessionManagerProvider, bankContainerProvider);
  }

  /**
   * Takes ready values, so a caller holding the four dependencies can build the view model without
   * providers.
   */
  public static InterruptionViewModel newInstance(
      CancelInterruptedProcessUseCase cancelInterruptedProcessUseCase,
      OtpRedirectUseCase otpRedirectUseCase, DOBSessionManager sessionManager,
      GFCommonBankContainer bankContainer) {
    return new InterruptionViewModel(cancelInterruptedProcessUseCase, otpRedirectUseCase, sessionManager, bankContainer);
  }
}
