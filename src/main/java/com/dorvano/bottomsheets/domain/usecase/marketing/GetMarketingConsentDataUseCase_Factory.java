/*
 * Builds GetMarketingConsentDataUseCase instances from a dispatcher provider and a bottom sheets
 * repository provider. create wraps both, and each get call reads them and hands the values,
 * dispatcher first, to newInstance, which calls the constructor. Every get returns a new use case
 * since nothing is cached.
 */
package com.dorvano.bottomsheets.domain.usecase.marketing;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetMarketingConsentDataUseCase_Factory implements Factory<GetMarketingConsentDataUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BottomSheetsRepository> repositoryProvider;

  public GetMarketingConsentDataUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                                Provider<BottomSheetsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMarketingConsentDataUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetMarketingConsentDataUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BottomSheetsRepository> repositoryProvider) {
    return new GetMarketingConsentDataUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Static entry point for callers that already hold a dispatcher and a repository and want the
  // use case without providers.
  public static GetMarketingConsentDataUseCase newInstance(CoroutineDispatcher dispatcher,
                                                           BottomSheetsRepository repository) {
    return new GetMarketingConsentDataUseCase(dispatcher, repository);
  }
}
