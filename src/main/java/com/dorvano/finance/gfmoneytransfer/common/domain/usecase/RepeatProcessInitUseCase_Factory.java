/*
 * Builds RepeatProcessInitUseCase instances. get resolves an IO-qualified CoroutineDispatcher and
 * a RepeatProcessRepository from the held providers and hands them to newInstance, which invokes
 * the constructor with the dispatcher first.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.usecase;

import com.dorvano.finance.gfmoneytransfer.common.domain.repository.RepeatProcessRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO qualifier names the dispatcher binding required, and the empty scope metadata means this
 * factory itself is unscoped.
 */
@QualifierMetadata({"com.dorvano.finance.gfcore.qualifiers.IO"})
@ScopeMetadata
@DaggerGenerated
public final class RepeatProcessInitUseCase_Factory implements Factory<RepeatProcessInitUseCase> {
  // This is the dispatcher source, and it is queried on each get.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // This is the repository source, and it is also queried on each get.
  public final Provider<RepeatProcessRepository> repositoryProvider;

  public RepeatProcessInitUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RepeatProcessRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RepeatProcessInitUseCase get() {
    // Since newInstance calls new, each get returns a distinct use case built from freshly
    // resolved dependencies.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RepeatProcessInitUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RepeatProcessRepository> repositoryProvider) {
    // create only stores the two providers, so neither dependency is resolved until get runs.
    return new RepeatProcessInitUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static RepeatProcessInitUseCase newInstance(CoroutineDispatcher dispatcher,
      RepeatProcessRepository repository) {
    // The parameter order follows the constructor, so swapping the arguments would not type-check.
    return new RepeatProcessInitUseCase(dispatcher, repository);
  }
}
