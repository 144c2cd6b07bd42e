/*
 * Supplies PreApprovalUseCase instances to Dagger. Each one is built from a coroutine dispatcher
 * and a PreApprovalRepository obtained from providers at the moment of the request. The binding is
 * unscoped, so nothing is retained between calls.
 */
package com.dorvano.finance.gfbnpl.domain.usecase.application.preapproval;

import com.dorvano.finance.gfbnpl.domain.repository.application.preapproval.PreApprovalRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class PreApprovalUseCase_Factory implements Factory<PreApprovalUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<PreApprovalRepository> repositoryProvider;

  /**
   * Assignment only. A null provider is accepted here and shows up as a NullPointerException at
   * the first get.
   */
  public PreApprovalUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PreApprovalRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PreApprovalUseCase get() {
    // Resolves the dispatcher first and the repository second, then delegates to newInstance.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static PreApprovalUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<PreApprovalRepository> repositoryProvider) {
    return new PreApprovalUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static PreApprovalUseCase newInstance(CoroutineDispatcher dispatcher,
      PreApprovalRepository repository) {
    return new PreApprovalUseCase(dispatcher, repository);
  }
}
