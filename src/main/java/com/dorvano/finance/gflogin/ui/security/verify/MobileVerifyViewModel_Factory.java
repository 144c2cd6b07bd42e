/*
 * Builds MobileVerifyViewModel for Dagger from two providers, a transaction authorization manager
 * and a SavedStateHandle. get() pulls a value from each provider on every call and passes both to
 * newInstance, the one place the constructor is invoked. create() only wraps the providers. The
 * scope metadata is empty, so each get() yields a new view model.
 */
package com.dorvano.finance.gflogin.ui.security.verify;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileVerifyViewModel_Factory implements Factory<MobileVerifyViewModel> {
  /**
   * Held as a raw Provider. get() casts its result back to the manager type, so a provider of
   * another type fails there with a ClassCastException.
   */
  public final Provider transactionAuthorizationManagerProvider;

  public final Provider savedStateHandleProvider;

  public MobileVerifyViewModel_Factory(
      Provider<GFCommonBankContainer.TransactionAuthorizationManager> transactionAuthorizationManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.transactionAuthorizationManagerProvider = transactionAuthorizationManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MobileVerifyViewModel get() {
    return newInstance((GFCommonBankContainer.TransactionAuthorizationManager) transactionAuthorizationManagerProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static MobileVerifyViewModel_Factory create(
      Provider<GFCommonBankContainer.TransactionAuthorizationManager> transactionAuthorizationManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MobileVerifyViewModel_Factory(transactionAuthorizationManagerProvider, savedStateHandleProvider);
  }

  public static MobileVerifyViewModel newInstance(
      GFCommonBankContainer.TransactionAuthorizationManager transactionAuthorizationManager,
      SavedStateHandle savedStateHandle) {
    return new MobileVerifyViewModel(transactionAuthorizationManager, savedStateHandle);
  }
}
