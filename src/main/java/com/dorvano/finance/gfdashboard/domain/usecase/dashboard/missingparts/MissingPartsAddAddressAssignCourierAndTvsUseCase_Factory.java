/*
 * Supplies MissingPartsAddAddressAssignCourierAndTvsUseCase instances to the dependency graph,
 * resolving a coroutine dispatcher and a MissingPartsRepository through providers and handing them
 * to the use case constructor.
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
 * Carries no scope, so this class keeps no built instance between requests.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissingPartsAddAddressAssignCourierAndTvsUseCase_Factory implements Factory<MissingPartsAddAddressAssignCourierAndTvsUseCase> {
  // Dispatcher source; the annotation above names the IO qualifier among the injected
  // dependencies.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Repository source; its get() runs once per use case built, after the dispatcher's.
  public final Provider<MissingPartsRepository> repositoryProvider;

  // Stores the providers without calling them, so no dependency is resolved until get() runs.
  public MissingPartsAddAddressAssignCourierAndTvsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MissingPartsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Each call yields a distinct use case object; whether the dispatcher or repository are shared
  // depends only on what the providers return.
  @Override
  public MissingPartsAddAddressAssignCourierAndTvsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  // Static entry equal to the constructor, taking the same two providers in the same order.
  public static MissingPartsAddAddressAssignCourierAndTvsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MissingPartsRepository> repositoryProvider) {
    return new MissingPartsAddAddressAssignCourierAndTvsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static MissingPartsAddAddressAssignCourierAndTvsUseCase newInstance(
      CoroutineDispatcher dispatcher, MissingPartsRepository repository) {
    return new MissingPartsAddAddressAssignCourierAndTvsUseCase(dispatcher, repository);
  }
}
