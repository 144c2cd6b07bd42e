/*
 * Produces SubscribeToBottomSheetUseCase instances from three providers: the bottom sheets
 * repository, the config repository and a coroutine dispatcher. create wraps the providers once,
 * and each get call reads all three in the order the constructor declares them and passes the
 * values to newInstance, which calls the constructor directly. No instance is kept between calls,
 * so each get yields a fresh use case.
 */
package com.dorvano.bottomsheets.domain.usecase.bottomsheets;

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
public final class SubscribeToBottomSheetUseCase_Factory implements Factory<SubscribeToBottomSheetUseCase> {
  public final Provider<BottomSheetsRepository> repositoryProvider;

  public final Provider<BottomSheetConfigRepository> configRepositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public SubscribeToBottomSheetUseCase_Factory(Provider<BottomSheetsRepository> repositoryProvider,
                                               Provider<BottomSheetConfigRepository> configRepositoryProvider,
                                               Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SubscribeToBottomSheetUseCase get() {
    // Providers are read lazily here, so building the factory never touches the repositories; a
    // failing binding shows up on the first get call.
    return newInstance(repositoryProvider.get(), configRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static SubscribeToBottomSheetUseCase_Factory create(
      Provider<BottomSheetsRepository> repositoryProvider,
      Provider<BottomSheetConfigRepository> configRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SubscribeToBottomSheetUseCase_Factory(repositoryProvider, configRepositoryProvider, dispatcherProvider);
  }

  public static SubscribeToBottomSheetUseCase newInstance(BottomSheetsRepository repository,
                                                          BottomSheetConfigRepository configRepository,
                                                          CoroutineDispatcher dispatcher) {
    return new SubscribeToBottomSheetUseCase(repository, configRepository, dispatcher);
  }
}
