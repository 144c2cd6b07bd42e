/*
 * Builds AccountSettingsViewModel instances for Dagger from six providers: a SavedStateHandle,
 * AccountSettingsUseCase, AccountSettingPassbookUpdateUseCase,
 * AccountSettingInterestUpdateUseCase, AccountClosureConfirmationUseCase and AutoRefreshManager.
 * The providers are stored at construction. Each get call pulls one value from every provider and
 * hands them to newInstance, which passes them to the constructor in the same order.
 */
package com.dorvano.finance.gfacc.account.ui.accountsettings;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountClosureConfirmationUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.AccountSettingInterestUpdateUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.AccountSettingPassbookUpdateUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.AccountSettingsUseCase;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountSettingsViewModel_Factory implements Factory<AccountSettingsViewModel> {
  /**
   * Each provider field is final, set once in the constructor and read only in get.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountSettingsUseCase> settingsUseCaseProvider;

  public final Provider<AccountSettingPassbookUpdateUseCase> passbookUpdateUseCaseProvider;

  public final Provider<AccountSettingInterestUpdateUseCase> interestUpdateUseCaseProvider;

  public final Provider<AccountClosureConfirmationUseCase> closureConfirmationUseCaseProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  /**
   * All six parameters have distinct types, so passing the arguments in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public AccountSettingsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountSettingsUseCase> settingsUseCaseProvider,
      Provider<AccountSettingPassbookUpdateUseCase> passbookUpdateUseCaseProvider,
      Provider<AccountSettingInterestUpdateUseCase> interestUpdateUseCaseProvider,
      Provider<AccountClosureConfirmationUseCase> closureConfirmationUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.passbookUpdateUseCaseProvider = passbookUpdateUseCaseProvider;
    this.interestUpdateUseCaseProvider = interestUpdateUseCaseProvider;
    this.closureConfirmationUseCaseProvider = closureConfirmationUseCaseProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  @Override
  public AccountSettingsViewModel get() {
    // Providers are called left to right on each get, and nothing is cached. Every ViewModel
    // therefore receives whatever each provider yields at that moment, which depends on that
    // binding's scope.
    return newInstance(savedStateHandleProvider.get(), settingsUseCaseProvider.get(), passbookUpdateUseCaseProvider.get(), interestUpdateUseCaseProvider.get(), closureConfirmationUseCaseProvider.get(), autoRefreshManagerProvider.get());
  }

  /**
   * Only wraps the six providers in a new factory. Nothing is checked here, and a provider is
   * first used when get runs.
   */
  public static AccountSettingsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountSettingsUseCase> settingsUseCaseProvider,
      Provider<AccountSettingPassbookUpdateUseCase> passbookUpdateUseCaseProvider,
      Provider<AccountSettingInterestUpdateUseCase> interestUpdateUseCaseProvider,
      Provider<AccountClosureConfirmationUseCase> closureConfirmationUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new AccountSettingsViewModel_Factory(savedStateHandleProvider, settingsUseCaseProvider, passbookUpdateUseCaseProvider, interestUpdateUseCaseProvider, closureConfirmationUseCaseProvider, autoRefreshManagerProvider);
  }

  /**
   * Lets callers that already hold all six dependencies build the ViewModel directly, without
   * providers.
   */
  public static AccountSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountSettingsUseCase settingsUseCase,
      AccountSettingPassbookUpdateUseCase passbookUpdateUseCase,
      AccountSettingInterestUpdateUseCase interestUpdateUseCase,
      AccountClosureConfirmationUseCase closureConfirmationUseCase,
      AutoRefreshManager autoRefreshManager) {
    return new AccountSettingsViewModel(savedStateHandle, settingsUseCase, passbookUpdateUseCase, interestUpdateUseCase, closureConfirmationUseCase, autoRefreshManager);
  }
}
