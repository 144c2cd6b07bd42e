/*
 * Builds AccountKolasListViewModel instances for Dagger from four providers: a saved-state handle,
 * a list use case, an update use case and an auto-refresh manager. get pulls one value from each
 * provider in constructor order and passes them to newInstance, which is where the constructor is
 * called. create is the static way to wire the providers in. Each get call constructs a new view
 * model, so any reuse of instances is up to whoever holds this factory.
 */
package com.dorvano.finance.gfacc.account.ui.accountkolas;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfacc.account.domain.usecase.AccountKolasListUseCase;
import com.dorvano.finance.gfacc.account.domain.usecase.AccountKolasUpdateUseCase;
import com.dorvano.finance.gfbase.manager.AutoRefreshManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountKolasListViewModel_Factory implements Factory<AccountKolasListViewModel> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved only when get
   * runs, not when the factory is built.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<AccountKolasListUseCase> listUseCaseProvider;

  public final Provider<AccountKolasUpdateUseCase> updateUseCaseProvider;

  public final Provider<AutoRefreshManager> autoRefreshManagerProvider;

  public AccountKolasListViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountKolasListUseCase> listUseCaseProvider,
      Provider<AccountKolasUpdateUseCase> updateUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.listUseCaseProvider = listUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.autoRefreshManagerProvider = autoRefreshManagerProvider;
  }

  @Override
  public AccountKolasListViewModel get() {
    // Each get resolves all four providers again, so a provider that hands out new objects gives
    // every view model its own copies.
    return newInstance(savedStateHandleProvider.get(), listUseCaseProvider.get(), updateUseCaseProvider.get(), autoRefreshManagerProvider.get());
  }

  public static AccountKolasListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AccountKolasListUseCase> listUseCaseProvider,
      Provider<AccountKolasUpdateUseCase> updateUseCaseProvider,
      Provider<AutoRefreshManager> autoRefreshManagerProvider) {
    return new AccountKolasListViewModel_Factory(savedStateHandleProvider, listUseCaseProvider, updateUseCaseProvider, autoRefreshManagerProvider);
  }

  /**
   * Can also be called directly with dependencies that are already resolved, which skips the
   * providers entirely.
   */
  public static AccountKolasListViewModel newInstance(SavedStateHandle savedStateHandle,
      AccountKolasListUseCase listUseCase, AccountKolasUpdateUseCase updateUseCase, AutoRefreshManager autoRefreshManager) {
    return new AccountKolasListViewModel(savedStateHandle, listUseCase, updateUseCase, autoRefreshManager);
  }
}
