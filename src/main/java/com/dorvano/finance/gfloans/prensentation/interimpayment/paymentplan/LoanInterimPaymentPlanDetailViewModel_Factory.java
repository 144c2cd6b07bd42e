/*
 * Dagger factory that builds LoanInterimPaymentPlanDetailViewModel from a SavedStateHandle
 * provider. get resolves the provider on every call, so each call yields a new view model. create
 * only wraps a provider, and newInstance skips providers when a handle is already at hand.
 */
package com.dorvano.finance.gfloans.prensentation.interimpayment.paymentplan;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class LoanInterimPaymentPlanDetailViewModel_Factory implements Factory<LoanInterimPaymentPlanDetailViewModel> {
  public final Provider<SavedStateHandle> savedStateHandle;
  
  public LoanInterimPaymentPlanDetailViewModel_Factory(Provider<SavedStateHandle> provider) {
    savedStateHandle = provider;
  }
  
  @Override
  public LoanInterimPaymentPlanDetailViewModel get() {
    // The provider is read here and not in the constructor, so a handle is fetched only when a
    // view model is actually requested.
    return newInstance((SavedStateHandle)savedStateHandle.get());
  }
  
  public static LoanInterimPaymentPlanDetailViewModel_Factory create(Provider<SavedStateHandle> provider) {
    return new LoanInterimPaymentPlanDetailViewModel_Factory(provider);
  }
  
  public static LoanInterimPaymentPlanDetailViewModel newInstance(SavedStateHandle handle) {
    return new LoanInterimPaymentPlanDetailViewModel(handle);
  }
}
