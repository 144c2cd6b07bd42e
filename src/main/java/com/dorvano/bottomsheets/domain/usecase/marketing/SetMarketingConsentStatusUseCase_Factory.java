/*
 * Builds SetMarketingConsentStatusUseCase instances from three providers: a coroutine dispatcher,
 * the config repository and the bottom sheets repository. create wraps the providers once, and
 * each get call reads all three and forwards them to newInstance in the order the constructor
 * expects, dispatcher first. The factory keeps no instance, so each get yields a new use case,
 * while sharing of the dependencies is left to the providers.
 */
package com.dorvano.bottomsheets.domain.usecase.marketing;

import com.dorvano.bottomsheets.domain.repository.BottomSheetConfigRepository;
import com.dorvano.bottomsheets.domain.repository.BottomSheetsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SetMarketingConsentStatusUseCase_Factory implements Factory<SetMarketingConsentStatusUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BottomSheetConfigRepository> configRepositoryProvider;

  public final Provider<BottomSheetsRepository> repositoryProvider;

  public SetMarketingConsentStatusUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                                  Provider<BottomSheetConfigRepository> configRepositoryProvider,
                                                  Provider<BottomSheetsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetMarketingConsentStatusUseCase get() {
    // Nothing is read until this call, so creating the factory has no effect on the repositories
    // or the dispatcher.
    return newInstance(dispatcherProvider.get(), configRepositoryProvider.get(), repositoryProvider.get());
  }

  public static SetMarketingConsentStatusUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BottomSheetConfigRepository> configRepositoryProvider,
      Provider<BottomSheetsRepository> repositoryProvider) {
    return new SetMarketingConsentStatusUseCase_Factory(dispatcherProvider, configRepositoryProvider, repositoryProvider);
  }

  public static SetMarketingConsentStatusUseCase newInstance(CoroutineDispatcher dispatcher,
                                                             BottomSheetConfigRepository configRepository,
                                                             BottomSheetsRepository repository) {
    return new SetMarketingConsentStatusUseCase(dispatcher, configRepository, repository);
  }
}
