/*
 * Builds PreMasakViewModel from a single SavedStateHandle provider. get reads the provider and
 * calls newInstance, which invokes the constructor, so each get yields a new view model.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreMasakViewModel_Factory implements Factory<PreMasakViewModel> {
  public final Provider<SavedStateHandle> handleProvider;

  public PreMasakViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  @Override
  public PreMasakViewModel get() {
    // The handle is read from the provider on every call, not once at construction.
    return newInstance(handleProvider.get());
  }

  public static PreMasakViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
    return new PreMasakViewModel_Factory(handleProvider);
  }

  /**
   * Lets callers with a concrete handle construct the view model directly.
   */
  public static PreMasakViewModel newInstance(SavedStateHandle handle) {
    return new PreMasakViewModel(handle);
  }
}
