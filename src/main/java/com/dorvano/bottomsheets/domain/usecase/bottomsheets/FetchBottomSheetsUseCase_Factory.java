/*
 * Builds FetchBottomSheetsUseCase instances from four providers: the bottom sheets repository, the
 * config repository, an analytics helper and a coroutine dispatcher. create wraps the providers
 * once, and each get call reads all four in constructor order and passes them to newInstance,
 * which calls the constructor directly. No instance is kept, so every get yields a new use case,
 * and the providers decide whether the dependencies inside it are shared.
 */
package com.dorvano.bottomsheets.domain.usecase.bottomsheets;

import com.dorvano.analytics.helper.AnalyticsHelper;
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
public final class FetchBottomSheetsUseCase_Factory implements Factory<FetchBottomSheetsUseCase> {
  public final Provider<BottomSheetsRepository> repositoryProvider;

  public final Provider<BottomSheetConfigRepository> configRepositoryProvider;

  public final Provider<AnalyticsHelper> analyticsHelperProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FetchBottomSheetsUseCase_Factory(Provider<BottomSheetsRepository> repositoryProvider,
                                          Provider<BottomSheetConfigRepository> configRepositoryProvider,
                                          Provider<AnalyticsHelper> analyticsHelperProvider,
                                          Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FetchBottomSheetsUseCase get() {
    // Each provider is read once per get call, in parameter order, and the values are not stored,
    // so a later call may receive different objects if a provider hands out new ones.
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get(), analyticsHelperProvider.get(), dispatcherProvider.get());
  }

  public static FetchBottomSheetsUseCase_Factory create(
      Provider<BottomSheetsRepository> repositoryProvider,
      Provider<BottomSheetConfigRepository> configRepositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FetchBottomSheetsUseCase_Factory(repositoryProvider, configRepositoryProvider, analyticsHelperProvider, dispatcherProvider);
  }

  // Public and static so code that already holds the four dependencies can build the use case
  // without going through providers.
  public static FetchBottomSheetsUseCase newInstance(BottomSheetsRepository repository,
                                                     BottomSheetConfigRepository configRepository,
                                                     AnalyticsHelper analyticsHelper,
                                                     CoroutineDispatcher dispatcher) {
    return new FetchBottomSheetsUseCase(repository, configRepository, analyticsHelper, dispatcher);
  }
}
