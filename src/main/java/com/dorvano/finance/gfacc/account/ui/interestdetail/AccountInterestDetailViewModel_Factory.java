/*
 * Builds AccountInterestDetailViewModel instances for Dagger: get pulls a SavedStateHandle from
 * the stored provider and passes it to newInstance, which calls the constructor directly, while
 * create wraps a provider in a new factory.
 */
package com.dorvano.finance.gfacc.account.ui.interestdetail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountInterestDetailViewModel_Factory implements Factory<AccountInterestDetailViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public AccountInterestDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public AccountInterestDetailViewModel get() {
    // The provider is resolved on each call, not once in the constructor, so every ViewModel built
    // gets whatever handle the provider yields at that moment.
    return newInstance(handleProvider.get());
  }

  public static AccountInterestDetailViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new AccountInterestDetailViewModel_Factory(handleProvider);
  }

  public static AccountInterestDetailViewModel newInstance(SavedStateHandle handle) {
    return new AccountInterestDetailViewModel(handle);
  }
}
