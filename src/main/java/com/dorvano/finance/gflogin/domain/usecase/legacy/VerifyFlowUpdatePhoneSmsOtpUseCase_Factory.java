/*
 * Supplies VerifyFlowUpdatePhoneSmsOtpUseCase objects from three providers: a coroutine
 * dispatcher, an SmsOtpRepository and a SessionManager. get() reads each provider once per call,
 * in that order, and passes the values to newInstance, which calls the three-argument use case
 * constructor. The factory keeps only the providers, so each request yields a new use case.
 */
package com.dorvano.finance.gflogin.domain.usecase.legacy;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gflogin.domain.repository.legacy.SmsOtpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class VerifyFlowUpdatePhoneSmsOtpUseCase_Factory implements Factory<VerifyFlowUpdatePhoneSmsOtpUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SmsOtpRepository> repositoryProvider;

  /**
   * Unlike the other SMS OTP factories in this package, this one also needs a SessionManager,
   * passed as the use case's third argument.
   */
  public final Provider<SessionManager> managerProvider;

  public VerifyFlowUpdatePhoneSmsOtpUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SmsOtpRepository> repositoryProvider, Provider<SessionManager> managerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public VerifyFlowUpdatePhoneSmsOtpUseCase get() {
    // Each call reads dispatcher, repository and session manager in that order and returns a new
    // use case.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get(), managerProvider.get());
  }

  /**
   * Same effect as the constructor; providers are not null-checked until get() uses them.
   */
  public static VerifyFlowUpdatePhoneSmsOtpUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SmsOtpRepository> repositoryProvider, Provider<SessionManager> managerProvider) {
    return new VerifyFlowUpdatePhoneSmsOtpUseCase_Factory(dispatcherProvider, repositoryProvider, managerProvider);
  }

  /**
   * Builds the use case from values already held, in the constructor's parameter order.
   */
  public static VerifyFlowUpdatePhoneSmsOtpUseCase newInstance(CoroutineDispatcher dispatcher,
      SmsOtpRepository repository, SessionManager manager) {
    return new VerifyFlowUpdatePhoneSmsOtpUseCase(dispatcher, repository, manager);
  }
}
