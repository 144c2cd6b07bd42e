/*
 * Builds KmhSuccessViewModel from a single saved-state handle provider. Each get call resolves the
 * provider and passes the result to newInstance, and create wraps a provider in a new factory for
 * the dependency graph.
 */
package com.dorvano.finance.gfkmh.ui.successpage;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KmhSuccessViewModel_Factory implements Factory<KmhSuccessViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public KmhSuccessViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public KmhSuccessViewModel get() {
    // Each call builds a new view model; the factory keeps no instance.
    return newInstance(savedStateHandleProvider.get());
  }

  public static KmhSuccessViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new KmhSuccessViewModel_Factory(savedStateHandleProvider);
  }

  public static KmhSuccessViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new KmhSuccessViewModel(savedStateHandle);
  }
}
