/*
 * Builds GetSubscriptionRenewDataUseCase instances for Dagger from two providers, a coroutine
 * dispatcher and a BottomSheetsRepository. create only stores the providers. Each get call asks
 * both providers for a value and hands them to newInstance, so whether arguments are shared
 * depends on how those providers are scoped. newInstance can also be called directly with values
 * already in hand.
 */
package com.dorvano.bottomsheets.domain.usecase.subscription;

import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirMainDispatcher")
@DaggerGenerated
public final class GetSubscriptionRenewDataUseCase_Factory implements Factory<GetSubscriptionRenewDataUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BottomSheetsRepository> repositoryProvider;

  public GetSubscriptionRenewDataUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BottomSheetsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSubscriptionRenewDataUseCase get() {
    // The dispatcher is read before the repository, in the constructor's parameter order. Nothing
    // is cached here, so every call builds a new use case.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetSubscriptionRenewDataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BottomSheetsRepository> repositoryProvider) {
    return new GetSubscriptionRenewDataUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static GetSubscriptionRenewDataUseCase newInstance(CoroutineDispatcher dispatcher,
      BottomSheetsRepository repository) {
    return new GetSubscriptionRenewDataUseCase(dispatcher, repository);
  }
}
