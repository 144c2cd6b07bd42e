/*
 * Builds ResetDeepLinkUseCase objects, pairing a ConfigurationRepository with a
 * CoroutineDispatcher. create and the constructor only store the two providers. get() resolves
 * them, repository first, and passes the values through newInstance, so a new use case is built
 * each time.
 */
package com.dorvano.food.domain.usecases.basket;

import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * GetirMainDispatcher is the qualifier recorded for the dispatcher argument, so dispatcherProvider
 * is expected to come from that named binding. With no scope given, instances are not cached here.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class ResetDeepLinkUseCase_Factory implements Factory<ResetDeepLinkUseCase> {
  public final Provider<ConfigurationRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ResetDeepLinkUseCase_Factory(Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ResetDeepLinkUseCase get() {
    // Both providers are asked for a value on every call rather than once at construction.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ResetDeepLinkUseCase_Factory create(
      Provider<ConfigurationRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ResetDeepLinkUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static ResetDeepLinkUseCase newInstance(ConfigurationRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ResetDeepLinkUseCase(repository, dispatcher);
  }
}
