/*
 * Builds CommunicationPermissionsViewModel instances for Dagger from seven providers: a
 * CoreDependencyProvider and six use cases. create stores the providers. get asks each provider
 * for a value at call time and hands the values to newInstance, which calls the ViewModel
 * constructor. Every get call therefore produces a new ViewModel, while whether its dependencies
 * are shared depends on how each provider is bound.
 */
package com.dorvano.core.feature.communicationpermissions;

import com.dorvano.core.base.CoreDependencyProvider;
import com.dorvano.core.domain.usecase.communication.AllowEmailPrefUseCase;
import com.dorvano.core.domain.usecase.communication.AllowNotificationPrefUseCase;
import com.dorvano.core.domain.usecase.communication.AllowPhoneCallPrefUseCase;
import com.dorvano.core.domain.usecase.communication.AllowRecommendationConsentPrefUseCase;
import com.dorvano.core.domain.usecase.communication.AllowSmsPrefUseCase;
import com.dorvano.core.domain.usecase.communication.CommPermissionsEventsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunicationPermissionsViewModel_Factory implements Factory<CommunicationPermissionsViewModel> {
  /**
   * The providers are kept rather than their values, so nothing is resolved until get runs.
   */
  public final Provider<CoreDependencyProvider> coreDependencyProviderProvider;

  public final Provider<AllowEmailPrefUseCase> allowEmailPrefUseCaseProvider;

  public final Provider<AllowNotificationPrefUseCase> allowNotificationPrefUseCaseProvider;

  public final Provider<AllowSmsPrefUseCase> allowSmsPrefUseCaseProvider;

  public final Provider<AllowPhoneCallPrefUseCase> allowPhoneCallPrefUseCaseProvider;

  public final Provider<AllowRecommendationConsentPrefUseCase> allowRecommendationConsentPrefUseCaseProvider;

  public final Provider<CommPermissionsEventsUseCase> commPermissionsEventsUseCaseProvider;

  public CommunicationPermissionsViewModel_Factory(
      Provider<CoreDependencyProvider> coreDependencyProviderProvider,
      Provider<AllowEmailPrefUseCase> allowEmailPrefUseCaseProvider,
      Provider<AllowNotificationPrefUseCase> allowNotificationPrefUseCaseProvider,
      Provider<AllowSmsPrefUseCase> allowSmsPrefUseCaseProvider,
      Provider<AllowPhoneCallPrefUseCase> allowPhoneCallPrefUseCaseProvider,
      Provider<AllowRecommendationConsentPrefUseCase> allowRecommendationConsentPrefUseCaseProvider,
      Provider<CommPermissionsEventsUseCase> commPermissionsEventsUseCaseProvider) {
    this.coreDependencyProviderProvider = coreDependencyProviderProvider;
    this.allowEmailPrefUseCaseProvider = allowEmailPrefUseCaseProvider;
    this.allowNotificationPrefUseCaseProvider = allowNotificationPrefUseCaseProvider;
    this.allowSmsPrefUseCaseProvider = allowSmsPrefUseCaseProvider;
    this.allowPhoneCallPrefUseCaseProvider = allowPhoneCallPrefUseCaseProvider;
    this.allowRecommendationConsentPrefUseCaseProvider = allowRecommendationConsentPrefUseCaseProvider;
    this.commPermissionsEventsUseCaseProvider = commPermissionsEventsUseCaseProvider;
  }

  /**
   * Resolves all seven providers on every call, in the order of newInstance's parameters; a
   * provider that throws stops construction before any ViewModel exists.
   */
  @Override
  public CommunicationPermissionsViewModel get() {
    return newInstance(coreDependencyProviderProvider.get(), allowEmailPrefUseCaseProvider.get(), allowNotificationPrefUseCaseProvider.get(), allowSmsPrefUseCaseProvider.get(), allowPhoneCallPrefUseCaseProvider.get(), allowRecommendationConsentPrefUseCaseProvider.get(), commPermissionsEventsUseCaseProvider.get());
  }

  /**
   * Static entry point used instead of the constructor. It keeps no cache, so each call returns a
   * new factory over the same providers.
   */
  public static CommunicationPermissionsViewModel_Factory create(
      Provider<CoreDependencyProvider> coreDependencyProviderProvider,
      Provider<AllowEmailPrefUseCase> allowEmailPrefUseCaseProvider,
      Provider<AllowNotificationPrefUseCase> allowNotificationPrefUseCaseProvider,
      Provider<AllowSmsPrefUseCase> allowSmsPrefUseCaseProvider,
      Provider<AllowPhoneCallPrefUseCase> allowPhoneCallPrefUseCaseProvider,
      Provider<AllowRecommendationConsentPrefUseCase> allowRecommendationConsentPrefUseCaseProvider,
      Provider<CommPermissionsEventsUseCase> commPermissionsEventsUseCaseProvider) {
    return new CommunicationPermissionsViewModel_Factory(coreDependencyProviderProvider, allowEmailPrefUseCaseProvider, allowNotificationPrefUseCaseProvider, allowSmsPrefUseCaseProvider, allowPhoneCallPrefUseCaseProvider, allowRecommendationConsentPrefUseCaseProvider, commPermissionsEventsUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies and passes them unchanged, in the same order, to the
   * ViewModel constructor.
   */
  public static CommunicationPermissionsViewModel newInstance(
      CoreDependencyProvider coreDependencyProvider, AllowEmailPrefUseCase allowEmailPrefUseCase,
      AllowNotificationPrefUseCase allowNotificationPrefUseCase,
      AllowSmsPrefUseCase allowSmsPrefUseCase,
      AllowPhoneCallPrefUseCase allowPhoneCallPrefUseCase,
      AllowRecommendationConsentPrefUseCase allowRecommendationConsentPrefUseCase,
      CommPermissionsEventsUseCase commPermissionsEventsUseCase) {
    return new CommunicationPermissionsViewModel(coreDependencyProvider, allowEmailPrefUseCase, allowNotificationPrefUseCase, allowSmsPrefUseCase, allowPhoneCallPrefUseCase, allowRecommendationConsentPrefUseCase, commPermissionsEventsUseCase);
  }
}
