/*
 * Builds ApplicationCompleteViewModel for Dagger from providers of the DOB session manager and the
 * saved-state handle. Instances come either through the Factory interface or directly through
 * newInstance.
 */
package com.dorvano.finance.gfdob.presentation.successpage;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager;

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
public final class ApplicationCompleteViewModel_Factory implements Factory<ApplicationCompleteViewModel> {
  public final Provider<DOBSessionManager> dobSessionManagerProvider;

  // Read on every get, so each view model receives the handle the provider yields at creation
  // time.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public ApplicationCompleteViewModel_Factory(
      Provider<DOBSessionManager> dobSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dobSessionManagerProvider = dobSessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ApplicationCompleteViewModel get() {
    // Dependencies are fetched in constructor order, session manager then saved-state handle, and
    // each call builds a new view model with no caching.
    return newInstance(dobSessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static ApplicationCompleteViewModel_Factory create(
      Provider<DOBSessionManager> dobSessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ApplicationCompleteViewModel_Factory(dobSessionManagerProvider, savedStateHandleProvider);
  }

  // Constructs from values the caller already holds, bypassing both providers.
  public static ApplicationCompleteViewModel newInstance(DOBSessionManager dobSessionManager,
      SavedStateHandle savedStateHandle) {
    return new ApplicationCompleteViewModel(dobSessionManager, savedStateHandle);
  }
}
