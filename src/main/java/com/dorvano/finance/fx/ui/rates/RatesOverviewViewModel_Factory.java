/*
 * Builds RatesOverviewViewModel instances for the injection graph. The constructor stores four
 * providers. On each get, the factory pulls one value from every provider and passes them to
 * newInstance. create is a static wrapper around the constructor. newInstance builds the view
 * model from ready values, with no providers involved.
 */
package com.dorvano.finance.fx.ui.rates;

import androidx.lifecycle.SavedStateHandle;

import com.dorvano.finance.fx.domain.usecase.AnnouncementUseCase;
import com.dorvano.finance.fx.domain.usecase.RatesOverviewUseCase;
import com.dorvano.finance.gfbase.manager.SessionStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatesOverviewViewModel_Factory implements Factory<RatesOverviewViewModel> {
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<SessionStorageManager> sessionStorageManagerProvider;

  public final Provider<AnnouncementUseCase> announcementUseCaseProvider;

  public final Provider<RatesOverviewUseCase> ratesOverviewUseCaseProvider;

  public RatesOverviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<AnnouncementUseCase> announcementUseCaseProvider,
      Provider<RatesOverviewUseCase> ratesOverviewUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionStorageManagerProvider = sessionStorageManagerProvider;
    this.announcementUseCaseProvider = announcementUseCaseProvider;
    this.ratesOverviewUseCaseProvider = ratesOverviewUseCaseProvider;
  }

  @Override
  public RatesOverviewViewModel get() {
    // The factory caches nothing, so each call returns a new view model. Whether the injected
    // dependencies are shared depends only on how each provider is scoped.
    return newInstance(savedStateHandleProvider.get(), sessionStorageManagerProvider.get(), announcementUseCaseProvider.get(), ratesOverviewUseCaseProvider.get());
  }

  public static RatesOverviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SessionStorageManager> sessionStorageManagerProvider,
      Provider<AnnouncementUseCase> announcementUseCaseProvider,
      Provider<RatesOverviewUseCase> ratesOverviewUseCaseProvider) {
    return new RatesOverviewViewModel_Factory(savedStateHandleProvider, sessionStorageManagerProvider, announcementUseCaseProvider, ratesOverviewUseCaseProvider);
  }

  /**
   * The argument order must match RatesOverviewViewModel's constructor: saved state handle,
   * session storage manager, announcement use case, rates overview use case. If that constructor
   * changes, this method and get must change with it.
   */
  public static RatesOverviewViewModel newInstance(SavedStateHandle savedStateHandle,
      SessionStorageManager sessionStorageManager, AnnouncementUseCase announcementUseCase,
      RatesOverviewUseCase ratesOverviewUseCase) {
    return new RatesOverviewViewModel(savedStateHandle, sessionStorageManager, announcementUseCase, ratesOverviewUseCase);
  }
}
