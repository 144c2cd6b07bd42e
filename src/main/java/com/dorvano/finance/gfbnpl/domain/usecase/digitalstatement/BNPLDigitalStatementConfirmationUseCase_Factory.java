/*
 * Produces BNPLDigitalStatementConfirmationUseCase instances. get() resolves a coroutine
 * dispatcher and a digital-statement repository from the stored providers and passes them, in that
 * order, to the use case's constructor.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.digitalstatement;

import com.dorvano.finance.gfbnpl.domain.repository.digitalstatement.BNPLDigitalStatementRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The metadata records no scope plus the IO qualifier, so every request triggers a new
 * construction.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class BNPLDigitalStatementConfirmationUseCase_Factory implements Factory<BNPLDigitalStatementConfirmationUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BNPLDigitalStatementRepository> repositoryProvider;

  public BNPLDigitalStatementConfirmationUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLDigitalStatementRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Makes one dispatcher lookup and one repository lookup per call, then builds a new use case.
   */
  @Override
  public BNPLDigitalStatementConfirmationUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Static wrapper around the constructor that takes the same two providers.
   */
  public static BNPLDigitalStatementConfirmationUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BNPLDigitalStatementRepository> repositoryProvider) {
    return new BNPLDigitalStatementConfirmationUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Skips provider resolution and builds the use case from the two given values.
   */
  public static BNPLDigitalStatementConfirmationUseCase newInstance(CoroutineDispatcher dispatcher,
      BNPLDigitalStatementRepository repository) {
    return new BNPLDigitalStatementConfirmationUseCase(dispatcher, repository);
  }
}
