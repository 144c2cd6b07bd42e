/*
 * Builds the success-page ViewModel for Dagger. get() asks the stored provider for a
 * SavedStateHandle on every call and passes it to newInstance, so each call yields a new ViewModel
 * and nothing is cached here.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.successpage;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactUsSuccessViewModel_Factory implements Factory<ContactUsSuccessViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public ContactUsSuccessViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public ContactUsSuccessViewModel get() {
    return newInstance(handleProvider.get());
  }

  /**
   * Only wraps the provider; no handle or ViewModel exists until get() is called.
   */
  public static ContactUsSuccessViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new ContactUsSuccessViewModel_Factory(handleProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold a handle and need no provider.
   */
  public static ContactUsSuccessViewModel newInstance(SavedStateHandle handle) {
    return new ContactUsSuccessViewModel(handle);
  }
}
