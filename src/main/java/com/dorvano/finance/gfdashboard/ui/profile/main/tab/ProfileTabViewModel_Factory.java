/*
 * Builds ProfileTabViewModel from seven providers covering logout, forget-me, the main profile
 * data, the SIM card block check and removal, the restricted transaction check, and the
 * auto-refresh manager. get() pulls one value from each provider in constructor order and hands
 * them to newInstance. newInstance holds the only constructor call, so adding, removing or
 * reordering a constructor parameter must be matched in the fields, the constructor, create, get
 * and newInstance. The constructor and create only store the providers.
 */
package com.dorvano.finance.gfdashboard.ui.profile.main.tab;

import com.dorvano.finance.gfbase.manager.AutoRefreshManager;
import com.dorvano.finance.gfcommon.auth.usecase.IForgetMeUseCase;
import com.dorvano.finance.gfcommon.auth.usecase.ILogoutUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.ProfileMainUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.restrictedtransaction.RestrictedTransactionCheckUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.simblock.SimCardBlockCheckUseCase;
import com.dorvano.finance.gfdashboard.domain.usecase.profile.simblock.SimCardBlockRemoveUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileTabViewModel_Factory implements Factory<ProfileTabViewModel> {
  public final Provider<ILogoutUseCase> logoutUseCaseProvider;

  public final Provider<IForgetMeUseCase> forgetMeUseCaseProvider;

  public final Provider<ProfileMainUseCase> profileMainUseCaseProvider;

  public final Provider<SimCardBlockCheckUseCase> simCardBlockCheckUseCaseProvider;

  public final Provider<SimCardBlockRemoveUseCase> simCardBlockRemoveUseCaseProvider;

  public final Provider<RestrictedTransactionCheckUseCase> restrictedTransactionCheckUseCaseProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  /**
   * Keeps the providers without calling them, so building the factory has no cost and no side
   * effects from the dependencies.
   */
  public ProfileTabViewModel_Factory(Provider<ILogoutUseCase> logoutUseCaseProvider,
      Provider<IForgetMeUseCase> forgetMeUseCaseProvider,
      Provider<ProfileMainUseCase> profileMainUseCaseProvider,
      Provider<SimCardBlockCheckUseCase> simCardBlockCheckUseCaseProvider,
      Provider<SimCardBlockRemoveUseCase> simCardBlockRemoveUseCaseProvider,
      Provider<RestrictedTransactionCheckUseCase> restrictedTransactionCheckUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.forgetMeUseCaseProvider = forgetMeUseCaseProvider;
    this.profileMainUseCaseProvider = profileMainUseCaseProvider;
    this.simCardBlockCheckUseCaseProvider = simCardBlockCheckUseCaseProvider;
    this.simCardBlockRemoveUseCaseProvider = simCardBlockRemoveUseCaseProvider;
    this.restrictedTransactionCheckUseCaseProvider = restrictedTransactionCheckUseCaseProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  @Override
  public ProfileTabViewModel get() {
    // Every call creates a new view model, and the seven arguments are passed in the same order
    // newInstance declares them. Two get() calls give two view models; whether they share, for
    // example, the same auto-refresh manager depends on that provider's scope.
    return newInstance(logoutUseCaseProvider.get(), forgetMeUseCaseProvider.get(), profileMainUseCaseProvider.get(), simCardBlockCheckUseCaseProvider.get(), simCardBlockRemoveUseCaseProvider.get(), restrictedTransactionCheckUseCaseProvider.get(), autoRefreshManagerProvider.get());
  }

  public static ProfileTabViewModel_Factory create(
      Provider<ILogoutUseCase> logoutUseCaseProvider,
      Provider<IForgetMeUseCase> forgetMeUseCaseProvider,
      Provider<ProfileMainUseCase> profileMainUseCaseProvider,
      Provider<SimCardBlockCheckUseCase> simCardBlockCheckUseCaseProvider,
      Provider<SimCardBlockRemoveUseCase> simCardBlockRemoveUseCaseProvider,
      Provider<RestrictedTransactionCheckUseCase> restrictedTransactionCheckUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new ProfileTabViewModel_Factory(logoutUseCaseProvider, forgetMeUseCaseProvider, profileMainUseCaseProvider, simCardBlockCheckUseCaseProvider, simCardBlockRemoveUseCaseProvider, restrictedTransactionCheckUseCaseProvider, autoRefreshManagerProvider);
  }

  /**
   * Lets callers with seven ready instances build the view model without providers. Argument order
   * must follow the ProfileTabViewModel constructor.
   */
  public static ProfileTabViewModel newInstance(ILogoutUseCase logoutUseCase,
      IForgetMeUseCase forgetMeUseCase, ProfileMainUseCase profileMainUseCase,
      SimCardBlockCheckUseCase simCardBlockCheckUseCase,
      SimCardBlockRemoveUseCase simCardBlockRemoveUseCase,
      RestrictedTransactionCheckUseCase restrictedTransactionCheckUseCase,
      AutoRefreshManager autoRefreshManager) {
    return new ProfileTabViewModel(logoutUseCase, forgetMeUseCase, profileMainUseCase, simCardBlockCheckUseCase, simCardBlockRemoveUseCase, restrictedTransactionCheckUseCase, autoRefreshManager);
  }
}
