/*
 * Creates ApproveUserAgreementUseCase instances through Dagger from a MoovRepository provider and
 * a CoroutineDispatcher provider. create leads to the constructor, which stores both providers.
 * get then calls newInstance, which constructs the use case with the two resolved values.
 */
package com.dorvano.getirmoov.domain.usecase.rental;

import com.dorvano.getirmoov.domain.repository.MoovRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata lists GetirIoDispatcher. It tells Dagger that a constructor parameter of
 * the use case is bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class ApproveUserAgreementUseCase_Factory implements Factory<ApproveUserAgreementUseCase> {
  public final Provider<MoovRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ApproveUserAgreementUseCase_Factory(Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ApproveUserAgreementUseCase get() {
    // The repository is resolved before the dispatcher, and a new use case is built on each call.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ApproveUserAgreementUseCase_Factory create(
      Provider<MoovRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ApproveUserAgreementUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static ApproveUserAgreementUseCase newInstance(MoovRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ApproveUserAgreementUseCase(repository, dispatcher);
  }
}
