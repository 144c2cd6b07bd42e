/*
 * Builds the card-check ViewModel from a provider of its use case. get resolves the provider and
 * passes the result to newInstance, so each get call makes a new ViewModel.
 */
package com.dorvano.finance.gflogin.ui.security.checkcardexist;

import com.dorvano.finance.gflogin.domain.usecase.legacy.ForgotPasswordCardExistUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinForgotCheckCardExistViewModel_Factory implements Factory<PinForgotCheckCardExistViewModel> {
  /**
   * Resolved on every get call, so whether the use case is shared depends on the provider's
   * binding.
   */
  public final Provider<ForgotPasswordCardExistUseCase> useCaseProvider;

  public PinForgotCheckCardExistViewModel_Factory(
      Provider<ForgotPasswordCardExistUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PinForgotCheckCardExistViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  /**
   * Wraps the provider without resolving it; no use case is built until get is called.
   */
  public static PinForgotCheckCardExistViewModel_Factory create(
      Provider<ForgotPasswordCardExistUseCase> useCaseProvider) {
    return new PinForgotCheckCardExistViewModel_Factory(useCaseProvider);
  }

  /**
   * Builds the ViewModel straight from a use case that the caller already has, without any
   * provider.
   */
  public static PinForgotCheckCardExistViewModel newInstance(
      ForgotPasswordCardExistUseCase useCase) {
    return new PinForgotCheckCardExistViewModel(useCase);
  }
}
