/*
 * Produces AllowRecommendationConsentPrefUseCase instances from a CoroutineDispatcher and a
 * ClientRepository, both looked up through Providers stored when the factory is built. Calling
 * get() resolves the dispatcher, then the repository, and forwards the pair to newInstance(). No
 * result is cached, so each call returns a new object.
 */
package com.dorvano.core.domain.usecase.communication;

import com.dorvano.common.repository.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope entry means the class holds no instance between calls. The qualifier entry names
 * the binding used for the dispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AllowRecommendationConsentPrefUseCase_Factory implements Factory<AllowRecommendationConsentPrefUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ClientRepository> repositoryProvider;

  public AllowRecommendationConsentPrefUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AllowRecommendationConsentPrefUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static AllowRecommendationConsentPrefUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientRepository> repositoryProvider) {
    return new AllowRecommendationConsentPrefUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Takes already-resolved dependencies, so a use case can be built without any Provider.
  public static AllowRecommendationConsentPrefUseCase newInstance(
      CoroutineDispatcher dispatcher, ClientRepository repository) {
    return new AllowRecommendationConsentPrefUseCase(dispatcher, repository);
  }
}
