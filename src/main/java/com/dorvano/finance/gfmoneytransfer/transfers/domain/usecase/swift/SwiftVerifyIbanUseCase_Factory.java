/*
 * Supplies SwiftVerifyIbanUseCase objects, building each from a dispatcher and a SwiftRepository
 * fetched through stored providers when get() is called.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.domain.usecase.swift;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.repository.SwiftRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The IO qualifier recorded here is the one Dagger looks for on an injected binding; no scope is
 * set.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class SwiftVerifyIbanUseCase_Factory implements Factory<SwiftVerifyIbanUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SwiftRepository> repositoryProvider;

  public SwiftVerifyIbanUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SwiftVerifyIbanUseCase get() {
    // The dispatcher is fetched before the repository, and the use case receives them in that
    // argument order.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static SwiftVerifyIbanUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SwiftRepository> repositoryProvider) {
    return new SwiftVerifyIbanUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Plain constructor call, handy when the two dependencies already exist and no provider is
   * wanted.
   */
  public static SwiftVerifyIbanUseCase newInstance(CoroutineDispatcher dispatcher,
      SwiftRepository repository) {
    return new SwiftVerifyIbanUseCase(dispatcher, repository);
  }
}
