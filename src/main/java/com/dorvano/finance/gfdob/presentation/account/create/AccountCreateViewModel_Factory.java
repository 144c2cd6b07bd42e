/*
 * Builds AccountCreateViewModel objects from three providers: a SavedStateHandle, a
 * GetirAccountCreateUseCase and a SessionManager. create or the constructor store them, get reads
 * each once per call in that order, and newInstance passes the three values to the view model
 * constructor. Nothing is cached, so each get produces a separate view model holding whatever
 * objects the providers return.
 */
package com.dorvano.finance.gfdob.presentation.account.create;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfdob.domain.usecase.GetirAccountCreateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountCreateViewModel_Factory implements Factory<AccountCreateViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public final Provider<GetirAccountCreateUseCase> useCaseProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public AccountCreateViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<GetirAccountCreateUseCase> useCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.handleProvider = handleProvider;
    this.useCaseProvider = useCaseProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public AccountCreateViewModel get() {
    // The session manager is resolved eagerly here with get, not wrapped in a Lazy as in the
    // fragment's injector; providers are read left to right, so a failing handle provider stops
    // the other two from being requested.
    return newInstance(handleProvider.get(), useCaseProvider.get(), sessionManagerProvider.get());
  }

  public static AccountCreateViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<GetirAccountCreateUseCase> useCaseProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new AccountCreateViewModel_Factory(handleProvider, useCaseProvider, sessionManagerProvider);
  }

  public static AccountCreateViewModel newInstance(SavedStateHandle handle,
      GetirAccountCreateUseCase useCase, SessionManager sessionManager) {
    return new AccountCreateViewModel(handle, useCase, sessionManager);
  }
}
