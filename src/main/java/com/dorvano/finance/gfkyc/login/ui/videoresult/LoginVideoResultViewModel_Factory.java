/*
 * Builds LoginVideoResultViewModel from a single provider. get resolves that provider and passes
 * the value to newInstance, which calls the view-model constructor.
 */
package com.dorvano.finance.gfkyc.login.ui.videoresult;

import com.dorvano.finance.gfkyc.login.domain.usecase.ReadVideoCallResultByVideoCallKeyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginVideoResultViewModel_Factory implements Factory<LoginVideoResultViewModel> {
  public final Provider<ReadVideoCallResultByVideoCallKeyUseCase> readVideoCallResultUseCaseProvider;

  public LoginVideoResultViewModel_Factory(
      Provider<ReadVideoCallResultByVideoCallKeyUseCase> readVideoCallResultUseCaseProvider) {
    this.readVideoCallResultUseCaseProvider = readVideoCallResultUseCaseProvider;
  }

  @Override
  public LoginVideoResultViewModel get() {
    // Each call resolves the provider again and returns a new view model.
    return newInstance(readVideoCallResultUseCaseProvider.get());
  }

  public static LoginVideoResultViewModel_Factory create(
      Provider<ReadVideoCallResultByVideoCallKeyUseCase> readVideoCallResultUseCaseProvider) {
    // Creates a new factory per call; no instance is cached.
    return new LoginVideoResultViewModel_Factory(readVideoCallResultUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the use case build the view model without a provider; a null
   * is passed through unchanged.
   */
  public static LoginVideoResultViewModel newInstance(
      ReadVideoCallResultByVideoCallKeyUseCase readVideoCallResultUseCase) {
    return new LoginVideoResultViewModel(readVideoCallResultUseCase);
  }
}
