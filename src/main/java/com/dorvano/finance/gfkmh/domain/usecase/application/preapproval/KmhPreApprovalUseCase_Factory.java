/*
 * Supplies KmhPreApprovalUseCase instances to the Dagger graph by taking a coroutine dispatcher
 * and a pre-approval repository from two providers and passing them, dispatcher first, to the
 * constructor.
 */
package com.dorvano.finance.gfkmh.domain.usecase.application.preapproval;

import com.dorvano.finance.gfkmh.domain.repository.application.preapproval.KmhPreApprovalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata leaves the binding unscoped, and the qualifier metadata records that the
 * dispatcher dependency is the one qualified as IO.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class KmhPreApprovalUseCase_Factory implements Factory<KmhPreApprovalUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<KmhPreApprovalRepository> repositoryProvider;

  public KmhPreApprovalUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhPreApprovalRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call reads both providers again and builds a new use case, so no instance is kept here.
   */
  @Override
  public KmhPreApprovalUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  /**
   * Only stores the providers, and neither is resolved until get runs.
   */
  public static KmhPreApprovalUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<KmhPreApprovalRepository> repositoryProvider) {
    return new KmhPreApprovalUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static KmhPreApprovalUseCase newInstance(CoroutineDispatcher dispatcher,
      KmhPreApprovalRepository repository) {
    return new KmhPreApprovalUseCase(dispatcher, repository);
  }
}
