/*
 * Assembles MtvDeptInquiryUseCase objects for Dagger from a coroutine dispatcher provider and an
 * MtvRepository provider. Providers go in through create or the constructor and stay fixed for the
 * factory's life. Each get turns them into concrete values and routes them through newInstance.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.usecase.mtv;

import com.dorvano.finance.gfmoneytransfers.payments.domin.repository.MtvRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * No scope is named in the scope metadata, and the IO qualifier recorded in the qualifier metadata
 * marks one of the dependencies this factory asks for.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
public final class MtvDeptInquiryUseCase_Factory implements Factory<MtvDeptInquiryUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<MtvRepository> repositoryProvider;

  public MtvDeptInquiryUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MtvRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MtvDeptInquiryUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static MtvDeptInquiryUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<MtvRepository> repositoryProvider) {
    return new MtvDeptInquiryUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static MtvDeptInquiryUseCase newInstance(CoroutineDispatcher dispatcher,
      MtvRepository repository) {
    return new MtvDeptInquiryUseCase(dispatcher, repository);
  }
}
