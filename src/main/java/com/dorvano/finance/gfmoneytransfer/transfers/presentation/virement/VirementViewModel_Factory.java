/*
 * Dagger factory that builds VirementViewModel from six dependencies: init, confirm and execute
 * use cases for transfers between accounts, the session storage manager, the SavedStateHandle and
 * the text manager. Providers for all six are stored at construction. get resolves each in
 * constructor order and passes the results to newInstance, so every call produces a separate view
 * model. create offers the same setup statically, and newInstance builds directly from ready
 * dependencies.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.virement;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.SessionStorageManager;
import com.dorvano.finance.gfcore.manager.GFTextManager;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.betweenaccounts.BetweenAccountsConfirmUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.betweenaccounts.BetweenAccountsExecuteUseCase;
import com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.betweenaccounts.BetweenAccountsInitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VirementViewModel_Factory implements Factory<VirementViewModel> {
  public final Provider<BetweenAccountsInitUseCase> initUseCaseProvider;

  public final Provider<BetweenAccountsConfirmUseCase> confirmUseCaseProvider;

  public final Provider<BetweenAccountsExecuteUseCase> executeUseCaseProvider;

  public final Provider<SessionStorageManager> sessionStorageManagerProvider;

  /**
   * Resolved on each get, like the other providers, so each view model is handed whatever handle
   * the binding returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<GFTextManager> textManagerProvider;

  /**
   * Nothing is resolved here, so constructing the factory creates none of the six dependencies.
   */
  public VirementViewModel_Factory(Provider<BetweenAccountsInitUseCase> initUseCaseProvider,
      Provider<BetweenAccountsConfirmUseCase> confirmUseCaseProvider,
      Provider<BetweenAccountsExecuteUseCase> executeUseCaseProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider) {
    this.initUseCaseProvider = initUseCaseProvider;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.executeUseCaseProvider = executeUseCaseProvider;
    this.sessionStorageManagerProvider = sessionStorageManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.textManagerProvider = textManagerProvider;
  }

  @Override
  public VirementViewModel get() {
    // Providers are called in constructor parameter order; if one throws, no view model is built
    // and the exception propagates to the caller of get.
    return newInstance(initUseCaseProvider.get(), confirmUseCaseProvider.get(), executeUseCaseProvider.get(), sessionStorageManagerProvider.get(), savedStateHandleProvider.get(), textManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static VirementViewModel_Factory create(
      Provider<BetweenAccountsInitUseCase> initUseCaseProvider,
      Provider<BetweenAccountsConfirmUseCase> confirmUseCaseProvider,
      Provider<BetweenAccountsExecuteUseCase> executeUseCaseProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GFTextManager> textManagerProvider) {
    return new VirementViewModel_Factory(initUseCaseProvider, confirmUseCaseProvider, executeUseCaseProvider, sessionStorageManagerProvider, savedStateHandleProvider, textManagerProvider);
  }

  public static VirementViewModel newInstance(BetweenAccountsInitUseCase initUseCase,
      BetweenAccountsConfirmUseCase confirmUseCase, BetweenAccountsExecuteUseCase executeUseCase,
      SessionStorageManager sessionStorageManager, SavedStateHandle savedStateHandle,
      GFTextManager textManager) {
    // Arguments are positional, so the order here must track VirementViewModel's constructor.
    return new VirementViewModel(initUseCase, confirmUseCase, executeUseCase, sessionStorageManager, savedStateHandle, textManager);
  }
}
