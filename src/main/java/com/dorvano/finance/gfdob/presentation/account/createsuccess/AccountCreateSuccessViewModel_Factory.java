/*
 * Builds AccountCreateSuccessViewModel instances for Dagger from a single provider. Every get()
 * call fetches a use case from that provider and passes it to newInstance. create stores the
 * provider, and newInstance calls the constructor directly.
 */
package com.dorvano.finance.gfdob.presentation.account.createsuccess;

import com.dorvano.finance.gfdob.domain.usecase.GetirAccountContinueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCreateSuccessViewModel_Factory implements Factory<AccountCreateSuccessViewModel> {
  public final Provider<GetirAccountContinueUseCase> getirAccountContinueUseCaseProvider;

  public AccountCreateSuccessViewModel_Factory(
      Provider<GetirAccountContinueUseCase> getirAccountContinueUseCaseProvider) {
    this.getirAccountContinueUseCaseProvider = getirAccountContinueUseCaseProvider;
  }

  @Override
  public AccountCreateSuccessViewModel get() {
    // The provider is read on each call, so whether ViewModels share one use case depends only on
    // how the provider is scoped.
    return newInstance(getirAccountContinueUseCaseProvider.get());
  }

  public static AccountCreateSuccessViewModel_Factory create(
      Provider<GetirAccountContinueUseCase> getirAccountContinueUseCaseProvider) {
    return new AccountCreateSuccessViewModel_Factory(getirAccountContinueUseCaseProvider);
  }

  public static AccountCreateSuccessViewModel newInstance(
      GetirAccountContinueUseCase getirAccountContinueUseCase) {
    return new AccountCreateSuccessViewModel(getirAccountContinueUseCase);
  }
}
