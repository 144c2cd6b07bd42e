/*
 * Produces ApplicableProductsUseCase objects for injection: get() reads the current dispatcher and
 * CardApplicationRepository from its providers and hands them to newInstance. The two public final
 * provider fields are set once by the constructor and never reassigned, so a factory always
 * resolves from the same pair of sources.
 */
package com.dorvano.finance.gfcards.domain.usecase;

import com.dorvano.finance.gfcards.domain.repository.CardApplicationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records the IO qualifier name used on this type's injected parameters, so
 * the container matches the binding that carries that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class ApplicableProductsUseCase_Factory implements Factory<ApplicableProductsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<CardApplicationRepository> repositoryProvider;

  public ApplicableProductsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardApplicationRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ApplicableProductsUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static ApplicableProductsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CardApplicationRepository> repositoryProvider) {
    return new ApplicableProductsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static ApplicableProductsUseCase newInstance(CoroutineDispatcher dispatcher,
      CardApplicationRepository repository) {
    return new ApplicableProductsUseCase(dispatcher, repository);
  }
}
