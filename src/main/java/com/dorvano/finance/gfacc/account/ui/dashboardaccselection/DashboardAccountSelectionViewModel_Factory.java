/*
 * Builds DashboardAccountSelectionViewModel from three use cases held as providers. The dependency
 * graph calls create once to wrap the providers, then calls get each time a view model is needed.
 * get reads a value from every provider and passes the values to newInstance, which calls the
 * constructor.
 */
package com.dorvano.finance.gfacc.account.ui.dashboardaccselection;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountFavoriteConfirmUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.AccountFavoriteInformationUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.AccountFavoriteSettingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DashboardAccountSelectionViewModel_Factory implements Factory<DashboardAccountSelectionViewModel> {
  /**
   * Providers are kept instead of instances, so each get call asks them again; whether a fresh use
   * case comes back depends on how that use case is bound.
   */
  public final Provider<AccountFavoriteInformationUseCase> informationUseCaseProvider;

  public final Provider<AccountFavoriteConfirmUseCase> confirmUseCaseProvider;

  public final Provider<AccountFavoriteSettingUseCase> settingUseCaseProvider;

  public DashboardAccountSelectionViewModel_Factory(
      Provider<AccountFavoriteInformationUseCase> informationUseCaseProvider,
      Provider<AccountFavoriteConfirmUseCase> confirmUseCaseProvider,
      Provider<AccountFavoriteSettingUseCase> settingUseCaseProvider) {
    this.informationUseCaseProvider = informationUseCaseProvider;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.settingUseCaseProvider = settingUseCaseProvider;
  }

  @Override
  public DashboardAccountSelectionViewModel get() {
    // The order follows the constructor: information, confirm, then setting. The three types
    // differ, so a mix-up here fails to compile.
    return newInstance(informationUseCaseProvider.get(), confirmUseCaseProvider.get(), settingUseCaseProvider.get());
  }

  public static DashboardAccountSelectionViewModel_Factory create(
      Provider<AccountFavoriteInformationUseCase> informationUseCaseProvider,
      Provider<AccountFavoriteConfirmUseCase> confirmUseCaseProvider,
      Provider<AccountFavoriteSettingUseCase> settingUseCaseProvider) {
    return new DashboardAccountSelectionViewModel_Factory(informationUseCaseProvider, confirmUseCaseProvider, settingUseCaseProvider);
  }

  /**
   * Static, so code that already holds the three use cases can build the view model without going
   * through providers.
   */
  public static DashboardAccountSelectionViewModel newInstance(
      AccountFavoriteInformationUseCase informationUseCase,
      AccountFavoriteConfirmUseCase confirmUseCase, AccountFavoriteSettingUseCase settingUseCase) {
    return new DashboardAccountSelectionViewModel(informationUseCase, confirmUseCase, settingUseCase);
  }
}
