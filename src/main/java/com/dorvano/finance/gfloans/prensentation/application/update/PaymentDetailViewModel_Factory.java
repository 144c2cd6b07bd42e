/*
 * Builds PaymentDetailViewModel from a single SavedStateHandle provider. create wraps the
 * provider; get reads it on each call and passes the value to newInstance, which calls the
 * constructor directly.
 */
package com.dorvano.finance.gfloans.prensentation.application.update;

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
    "rawtypes"
})
public final class PaymentDetailViewModel_Factory implements Factory<PaymentDetailViewModel> {
  // Held as a raw Provider, so get must cast its result back to SavedStateHandle.
  public final Provider savedStateHandleProvider;

  public PaymentDetailViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PaymentDetailViewModel get() {
    // A new view model is constructed on every get call, because nothing in this factory caches
    // it.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static PaymentDetailViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PaymentDetailViewModel_Factory(savedStateHandleProvider);
  }

  public static PaymentDetailViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PaymentDetailViewModel(savedStateHandle);
  }
}
