/*
 * Builds FXSuccessViewModel instances from a single saved-state-handle provider. get pulls a
 * handle and hands it to newInstance, so each call yields a new view model. create is a static
 * wrapper around the constructor.
 */
package com.dorvano.finance.fx.ui.successpage;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FXSuccessViewModel_Factory implements Factory<FXSuccessViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public FXSuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FXSuccessViewModel get() {
    return newInstance(savedStateHandleProvider.get());
  }

  public static FXSuccessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FXSuccessViewModel_Factory(savedStateHandleProvider);
  }

  public static FXSuccessViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new FXSuccessViewModel(savedStateHandle);
  }
}
