/*
 * Builds UpdateClientInfoViewModel objects for the Dagger graph from seven providers: a core
 * dependency provider and six use cases covering name and email updates, email verification
 * resend, profile events, and sending and confirming an OTP. create stores the providers. get
 * resolves all of them and passes the values to newInstance, which calls the view model
 * constructor in a fixed order. The empty scope and qualifier metadata mean no binding here is
 * scoped or qualified, so each get builds a new view model from unqualified bindings.
 */
package com.dorvano.core.feature.updateclient;

import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.domain.usecase.onboarding.ConfirmOtpUseCase;
import com.dorvano.core.domain.usecase.onboarding.SendOtpUseCase;
import com.dorvano.core.domain.usecase.updateclient.ResendEmailVerificationUseCase;
import com.dorvano.core.domain.usecase.updateclient.UpdateClientEmailUseCase;
import com.dorvano.core.domain.usecase.updateclient.UpdateClientNameUseCase;
import com.dorvano.core.domain.usecase.updateclient.UpdateProfileEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateClientInfoViewModel_Factory implements Factory<UpdateClientInfoViewModel> {
  /**
   * Despite its name, this field is a Provider that yields a CoreDependencyProvider, not the
   * dependency provider itself.
   */
  public final Provider<CoreDependencyProvider> coreDependencyProvider;

  public final Provider<UpdateClientNameUseCase> updateClientNameUseCaseProvider;

  public final Provider<UpdateClientEmailUseCase> updateClientEmailUseCaseProvider;

  public final Provider<ResendEmailVerificationUseCase> resendEmailVerificationUseCaseProvider;

  public final Provider<UpdateProfileEventsUseCase> updateProfileEventsUseCaseProvider;

  /**
   * The OTP send and confirm use cases are also passed to the view model, next to the profile
   * update use cases.
   */
  public final Provider<SendOtpUseCase> sendOtpUseCaseProvider;

  public final Provider<ConfirmOtpUseCase> confirmOtpUseCaseProvider;

  public UpdateClientInfoViewModel_Factory(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<UpdateClientNameUseCase> updateClientNameUseCaseProvider,
      Provider<UpdateClientEmailUseCase> updateClientEmailUseCaseProvider,
      Provider<ResendEmailVerificationUseCase> resendEmailVerificationUseCaseProvider,
      Provider<UpdateProfileEventsUseCase> updateProfileEventsUseCaseProvider,
      Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<ConfirmOtpUseCase> confirmOtpUseCaseProvider) {
    this.coreDependencyProvider = coreDependencyProvider;
    this.updateClientNameUseCaseProvider = updateClientNameUseCaseProvider;
    this.updateClientEmailUseCaseProvider = updateClientEmailUseCaseProvider;
    this.resendEmailVerificationUseCaseProvider = resendEmailVerificationUseCaseProvider;
    this.updateProfileEventsUseCaseProvider = updateProfileEventsUseCaseProvider;
    this.sendOtpUseCaseProvider = sendOtpUseCaseProvider;
    this.confirmOtpUseCaseProvider = confirmOtpUseCaseProvider;
  }

  @Override
  public UpdateClientInfoViewModel get() {
    // Each provider is called once per get, in constructor order. A provider that fails here stops
    // the view model from being built, and no partial instance is returned.
    return newInstance(coreDependencyProvider.get(), updateClientNameUseCaseProvider.get(), updateClientEmailUseCaseProvider.get(), resendEmailVerificationUseCaseProvider.get(), updateProfileEventsUseCaseProvider.get(), sendOtpUseCaseProvider.get(), confirmOtpUseCaseProvider.get());
  }

  /**
   * Only keeps the seven providers, so calling create resolves nothing and cannot fail on a
   * missing dependency.
   */
  public static UpdateClientInfoViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProvider,
      Provider<UpdateClientNameUseCase> updateClientNameUseCaseProvider,
      Provider<UpdateClientEmailUseCase> updateClientEmailUseCaseProvider,
      Provider<ResendEmailVerificationUseCase> resendEmailVerificationUseCaseProvider,
      Provider<UpdateProfileEventsUseCase> updateProfileEventsUseCaseProvider,
      Provider<SendOtpUseCase> sendOtpUseCaseProvider,
      Provider<ConfirmOtpUseCase> confirmOtpUseCaseProvider) {
    return new UpdateClientInfoViewModel_Factory(coreDependencyProvider, updateClientNameUseCaseProvider, updateClientEmailUseCaseProvider, resendEmailVerificationUseCaseProvider, updateProfileEventsUseCaseProvider, sendOtpUseCaseProvider, confirmOtpUseCaseProvider);
  }

  /**
   * The order is core dependency provider, name, email, resend verification, profile events, send
   * OTP, confirm OTP. Changing the view model constructor means changing this list and the call in
   * get together.
   */
  public static UpdateClientInfoViewModel newInstance(CoreDependencyProvider coreDependencyProvider,
      UpdateClientNameUseCase updateClientNameUseCase,
      UpdateClientEmailUseCase updateClientEmailUseCase,
      ResendEmailVerificationUseCase resendEmailVerificationUseCase,
      UpdateProfileEventsUseCase updateProfileEventsUseCase, SendOtpUseCase sendOtpUseCase,
      ConfirmOtpUseCase confirmOtpUseCase) {
    return new UpdateClientInfoViewModel(coreDependencyProvider, updateClientNameUseCase, updateClientEmailUseCase, resendEmailVerificationUseCase, updateProfileEventsUseCase, sendOtpUseCase, confirmOtpUseCase);
  }
}
