/*
 * Builds InadequateLimitViewModel from four providers: a saved-state handle, two use cases and a
 * session manager. The factory keeps the providers, and get resolves each one and passes the
 * results to newInstance, which calls the constructor directly. The static create method returns a
 * new factory around the given providers.
 */
package com.dorvano.finance.gfdob.presentation.creditcard;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.gfdob.domain.manager.DOBSessionManager;
import com.dorvano.finance.gfdob.domain.usecase.ApplicationProductTypeUseCase;
import com.dorvano.finance.gfdob.domain.usecase.CancelApplicationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InadequateLimitViewModel_Factory implements Factory<InadequateLimitViewModel> {
  /**
   * Providers are stored unresolved; nothing is fetched from them until get runs.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CancelApplicationUseCase> cancelApplicationUseCaseProvider;

  public final Provider<ApplicationProductTypeUseCase> applicationProductTypeUseCaseProvider;

  public final Provider<DOBSessionManager> dobSessionManagerProvider;

  public InadequateLimitViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CancelApplicationUseCase> cancelApplicationUseCaseProvider,
      Provider<ApplicationProductTypeUseCase> applicationProductTypeUseCaseProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cancelApplicationUseCaseProvider = cancelApplicationUseCaseProvider;
    this.applicationProductTypeUseCaseProvider = applicationProductTypeUseCaseProvider;
    this.dobSessionManagerProvider = dobSessionManagerProvider;
  }

  @Override
  public InadequateLimitViewModel get() {
    // Every call queries all four providers in constructor order, so a new view model is made each
    // time, and whether its dependencies are shared depends only on each provider's scope.
    return newInstance(savedStateHandleProvider.get(), cancelApplicationUseCaseProvider.get(), applicationProductTypeUseCaseProvider.get(), dobSessionManagerProvider.get());
  }

  /**
   * Returns a new factory on each call; unlike the key-set factory, no instance is shared.
   */
  public static InadequateLimitViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CancelApplicationUseCase> cancelApplicationUseCaseProvider,
      Provider<ApplicationProductTypeUseCase> applicationProductTypeUseCaseProvider,
      Provider<DOBSessionManager> dobSessionManagerProvider) {
    return new InadequateLimitViewModel_Factory(savedStateHandleProvider, cancelApplicationUseCaseProvider, applicationProductTypeUseCaseProvider, dobSessionManagerProvider);
  }

  /**
   * The argument order must match the InadequateLimitViewModel constructor; the values are passed
   * on without checks.
   */
  public static InadequateLimitViewModel newInstance(SavedStateHandle savedStateHandle,
      CancelApplicationUseCase cancelApplicationUseCase,
      ApplicationProductTypeUseCase applicationProductTypeUseCase,
      DOBSessionManager dobSessionManager) {
    return new InadequateLimitViewModel(savedStateHandle, cancelApplicationUseCase, applicationProductTypeUseCase, dobSessionManager);
  }
}
