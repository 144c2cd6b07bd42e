/*
 * Builds AccountKolasListInformationViewModel instances for Dagger. get pulls a use case and an
 * AutoRefreshManager from the two stored providers and passes them to newInstance, which calls the
 * view model constructor directly. The static create and newInstance let other wiring code build
 * the factory or a view model without going through an existing factory instance.
 */
package com.dorvano.finance.gfacc.account.ui.profile.kolasinformation;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountKolasListInformationUseCase;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountKolasListInformationViewModel_Factory implements Factory<AccountKolasListInformationViewModel> {
  public final Provider<AccountKolasListInformationUseCase> useCaseProvider;

  public final Provider<AutoRefreshManager> managerProvider;

  public AccountKolasListInformationViewModel_Factory(
      Provider<AccountKolasListInformationUseCase> useCaseProvider,
      Provider<AutoRefreshManager> managerProvider) {
    this.useCaseProvider = useCaseProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountKolasListInformationViewModel get() {
    // The providers are read when get is called, not when the factory is built, so each call
    // receives whatever instances those providers return at that moment.
    return newInstance(useCaseProvider.get(), managerProvider.get());
  }

  public static AccountKolasListInformationViewModel_Factory create(
      Provider<AccountKolasListInformationUseCase> useCaseProvider,
      Provider<AutoRefreshManager> managerProvider) {
    return new AccountKolasListInformationViewModel_Factory(useCaseProvider, managerProvider);
  }

  public static AccountKolasListInformationViewModel newInstance(
      AccountKolasListInformationUseCase useCase, AutoRefreshManager manager) {
    return new AccountKolasListInformationViewModel(useCase, manager);
  }
}
