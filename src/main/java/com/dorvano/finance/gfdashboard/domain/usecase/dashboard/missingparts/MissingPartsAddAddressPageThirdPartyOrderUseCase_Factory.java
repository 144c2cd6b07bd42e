/*
 * Supplies MissingPartsAddAddressPageThirdPartyOrderUseCase instances to the dependency graph,
 * pulling a coroutine dispatcher and a MissingPartsRepository from providers each time one is
 * requested.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.missingparts;

import com.dorvano.finance.gfdashboard.domain.repository.dashboard.missingparts.MissingPartsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is recorded, so every request goes through get() and builds a new object.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissingPartsAddAddressPageThirdPartyOrderUseCase_Factory implements Factory<MissingPartsAddAddressPageThirdPartyOrderUseCase> {
  // Dispatcher source, asked once per get() call and before the repository provider.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<MissingPartsRepository> repositoryProvider;

  // Keeps the providers as given; it performs no null check, so a missing provider only fails once
  // get() dereferences it.
  public MissingPartsAddAddressPageThirdPartyOrderUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MissingPartsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Resolves both dependencies on demand and delegates to newInstance, so the two paths always
  // build the use case the same way.
  @Override
  public MissingPartsAddAddressPageThirdPartyOrderUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MissingPartsAddAddressPageThirdPartyOrderUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MissingPartsRepository> repositoryProvider) {
    return new MissingPartsAddAddressPageThirdPartyOrderUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Direct construction path for callers that hold the dispatcher and repository themselves rather
  // than providers.
  public static MissingPartsAddAddressPageThirdPartyOrderUseCase newInstance(
      CoroutineDispatcher dispatcher, MissingPartsRepository repository) {
    return new MissingPartsAddAddressPageThirdPartyOrderUseCase(dispatcher, repository);
  }
}
