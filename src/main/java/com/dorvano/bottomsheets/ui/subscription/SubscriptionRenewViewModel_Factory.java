/*
 * Builds SubscriptionRenewViewModel in two steps. First the constructor runs with four
 * dependencies taken from their providers, then the repository field declared in the base view
 * model is set through BottomSheetsBaseViewModel_MembersInjector. create only stores the five
 * providers, and nothing is resolved until get() runs.
 */
package com.dorvano.bottomsheets.ui.subscription;

import com.dorvano.bottomsheets.base.BottomSheetsBaseViewModel_MembersInjector;
import com.dorvano.bottomsheets.base.CoreRepositoryProvider;
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository;
import com.dorvano.bottomsheets.domain.usecase.bottomsheets.RemoveBottomSheetUseCase;
import com.dorvano.bottomsheets.domain.usecase.subscription.GetSubscriptionRenewDataUseCase;
import com.dorvano.bottomsheets.domain.usecase.subscription.SubscriptionRenewEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionRenewViewModel_Factory implements Factory<SubscriptionRenewViewModel> {
  /**
   * Each provider field is read once per get() call, never at construction, so a factory can be
   * built before its dependencies are ready.
   */
  public final Provider<GetSubscriptionRenewDataUseCase> getSubscriptionRenewDataUseCaseProvider;

  public final Provider<SubscriptionRenewEventsUseCase> subscriptionRenewEventsUseCaseProvider;

  public final Provider<RemoveBottomSheetUseCase> removeBottomSheetUseCaseProvider;

  public final Provider<CoreRepositoryProvider> coreRepositoryProvider;

  public final Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider;

  public SubscriptionRenewViewModel_Factory(
      Provider<GetSubscriptionRenewDataUseCase> getSubscriptionRenewDataUseCaseProvider,
      Provider<SubscriptionRenewEventsUseCase> subscriptionRenewEventsUseCaseProvider,
      Provider<RemoveBottomSheetUseCase> removeBottomSheetUseCaseProvider,
      Provider<CoreRepositoryProvider> coreRepositoryProvider,
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider) {
    this.getSubscriptionRenewDataUseCaseProvider = getSubscriptionRenewDataUseCaseProvider;
    this.subscriptionRenewEventsUseCaseProvider = subscriptionRenewEventsUseCaseProvider;
    this.removeBottomSheetUseCaseProvider = removeBottomSheetUseCaseProvider;
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.bottomSheetsRepositoryProvider = bottomSheetsRepositoryProvider;
  }

  @Override
  public SubscriptionRenewViewModel get() {
    // The providers are read in constructor-parameter order, one get() each. Each new view model
    // receives whatever instance each provider returns at that moment.
    SubscriptionRenewViewModel instance = newInstance(getSubscriptionRenewDataUseCaseProvider.get(), subscriptionRenewEventsUseCaseProvider.get(), removeBottomSheetUseCaseProvider.get(), coreRepositoryProvider.get());
    // The repository is set only after the constructor returns, so the constructor and anything it
    // starts must not use it. It is passed through DoubleCheck.lazy, not as a value taken from get().
    BottomSheetsBaseViewModel_MembersInjector.injectBottomSheetsRepository(instance, DoubleCheck.lazy(bottomSheetsRepositoryProvider));
    return instance;
  }

  /**
   * Returns a new factory on every call; no factory is cached here.
   */
  public static SubscriptionRenewViewModel_Factory create(
      Provider<GetSubscriptionRenewDataUseCase> getSubscriptionRenewDataUseCaseProvider,
      Provider<SubscriptionRenewEventsUseCase> subscriptionRenewEventsUseCaseProvider,
      Provider<RemoveBottomSheetUseCase> removeBottomSheetUseCaseProvider,
      Provider<CoreRepositoryProvider> coreRepositoryProvider,
      Provider<BottomSheetsRepository> bottomSheetsRepositoryProvider) {
    return new SubscriptionRenewViewModel_Factory(getSubscriptionRenewDataUseCaseProvider, subscriptionRenewEventsUseCaseProvider, removeBottomSheetUseCaseProvider, coreRepositoryProvider, bottomSheetsRepositoryProvider);
  }

  /**
   * Runs only the constructor. A view model made through this method alone does not have its
   * repository field set by this code.
   */
  public static SubscriptionRenewViewModel newInstance(
      GetSubscriptionRenewDataUseCase getSubscriptionRenewDataUseCase,
      SubscriptionRenewEventsUseCase subscriptionRenewEventsUseCase,
      RemoveBottomSheetUseCase removeBottomSheetUseCase, CoreRepositoryProvider coreRepository) {
    return new SubscriptionRenewViewModel(getSubscriptionRenewDataUseCase, subscriptionRenewEventsUseCase, removeBottomSheetUseCase, coreRepository);
  }
}
