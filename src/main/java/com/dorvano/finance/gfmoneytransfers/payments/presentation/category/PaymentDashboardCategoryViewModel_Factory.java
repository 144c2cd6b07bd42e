/*
 * Builds PaymentDashboardCategoryViewModel instances for Dagger from a single SavedStateHandle
 * provider. create stores the provider in a new factory, get resolves it and calls newInstance,
 * and newInstance passes the handle straight to the view model constructor.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.category;

import androidx.lifecycle.SavedStateHandle;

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
public final class PaymentDashboardCategoryViewModel_Factory implements Factory<PaymentDashboardCategoryViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PaymentDashboardCategoryViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentDashboardCategoryViewModel get() {
    // The provider is queried on every call, so two get calls build two separate view models.
    return newInstance(savedStateHandleProvider.get());
  }

  public static PaymentDashboardCategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentDashboardCategoryViewModel_Factory(savedStateHandleProvider);
  }

  public static PaymentDashboardCategoryViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PaymentDashboardCategoryViewModel(savedStateHandle);
  }
}
