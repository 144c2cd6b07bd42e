/*
 * Produces GetCancellationSurveyInfoUseCase objects for injection by pairing a management
 * repository provider with a coroutine dispatcher provider. The two providers are kept as final
 * fields. get() reads both and forwards them to the static newInstance, which performs the actual
 * construction.
 */
package com.dorvano.subscription.domain.usecase.management;

import com.dorvano.subscription.domain.repository.SubscriptionManagementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class GetCancellationSurveyInfoUseCase_Factory implements Factory<GetCancellationSurveyInfoUseCase> {
  /**
   * Set once in the constructor and never reassigned. get() queries it on every call, so whether
   * the same repository object comes back depends on how that provider is bound.
   */
  public final Provider<SubscriptionManagementRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetCancellationSurveyInfoUseCase_Factory(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetCancellationSurveyInfoUseCase get() {
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetCancellationSurveyInfoUseCase_Factory create(
      Provider<SubscriptionManagementRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetCancellationSurveyInfoUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds a repository and a dispatcher build the use case directly,
   * with no providers involved.
   */
  public static GetCancellationSurveyInfoUseCase newInstance(
      SubscriptionManagementRepository repository, CoroutineDispatcher dispatcher) {
    return new GetCancellationSurveyInfoUseCase(repository, dispatcher);
  }
}
