/*
 * Builds SubscriptionCancellationViewModel instances for the dependency graph. The factory holds
 * one Provider per constructor argument. Each get() call pulls a value from every Provider, in
 * constructor order, and passes them to newInstance. create wires the four Providers into a
 * factory, and newInstance builds the view model directly from objects that are already resolved.
 * Nothing is cached here, so whether repeated get() calls share dependencies depends only on what
 * each Provider returns.
 */
package com.dorvano.subscription.ui.cancellation;

import com.dorvano.subscription.domain.usecase.management.CancelSubscriptionUseCase;
import com.dorvano.subscription.domain.usecase.management.GetCancellationSurveyInfoUseCase;
import com.dorvano.subscription.ui.base.SubscriptionRepositoryProvider;
import com.dorvano.subscription.ui.mapper.cancellation.SubscriptionCancellationSurveyUIMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionCancellationViewModel_Factory implements Factory<SubscriptionCancellationViewModel> {
  public final Provider<SubscriptionRepositoryProvider> repositoryProvider;

  public final Provider<GetCancellationSurveyInfoUseCase> getSurveyInfoUseCaseProvider;

  public final Provider<CancelSubscriptionUseCase> cancelUseCaseProvider;

  public final Provider<SubscriptionCancellationSurveyUIMapper> uiMapperProvider;

  public SubscriptionCancellationViewModel_Factory(
      Provider<SubscriptionRepositoryProvider> repositoryProvider,
      Provider<GetCancellationSurveyInfoUseCase> getSurveyInfoUseCaseProvider,
      Provider<CancelSubscriptionUseCase> cancelUseCaseProvider,
      Provider<SubscriptionCancellationSurveyUIMapper> uiMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getSurveyInfoUseCaseProvider = getSurveyInfoUseCaseProvider;
    this.cancelUseCaseProvider = cancelUseCaseProvider;
    this.uiMapperProvider = uiMapperProvider;
  }

  @Override
  public SubscriptionCancellationViewModel get() {
    // Each call resolves all four Providers again and returns a new view model; no earlier
    // instance is reused.
    return newInstance(repositoryProvider.get(), getSurveyInfoUseCaseProvider.get(), cancelUseCaseProvider.get(), uiMapperProvider.get());
  }

  /**
   * Static equivalent of the constructor. It does no null checks, so a null Provider only fails
   * when get() calls it.
   */
  public static SubscriptionCancellationViewModel_Factory create(
      Provider<SubscriptionRepositoryProvider> repositoryProvider,
      Provider<GetCancellationSurveyInfoUseCase> getSurveyInfoUseCaseProvider,
      Provider<CancelSubscriptionUseCase> cancelUseCaseProvider,
      Provider<SubscriptionCancellationSurveyUIMapper> uiMapperProvider) {
    return new SubscriptionCancellationViewModel_Factory(repositoryProvider, getSurveyInfoUseCaseProvider, cancelUseCaseProvider, uiMapperProvider);
  }

  /**
   * Lets callers skip the Providers and build the view model from concrete objects, which is what
   * get() does once it has resolved them.
   */
  public static SubscriptionCancellationViewModel newInstance(
      SubscriptionRepositoryProvider repositoryProvider,
      GetCancellationSurveyInfoUseCase getSurveyInfoUseCase, CancelSubscriptionUseCase cancelUseCase,
      SubscriptionCancellationSurveyUIMapper uiMapper) {
    return new SubscriptionCancellationViewModel(repositoryProvider, getSurveyInfoUseCase, cancelUseCase, uiMapper);
  }
}
