/*
 * Builds RemoveBottomSheetUseCase instances from a dispatcher provider and a bottom sheets
 * repository provider. create wraps both providers, and each get call reads them and hands the
 * values to newInstance, which invokes the constructor with the dispatcher first to match its
 * parameter order. Nothing is cached, so every get returns a new use case.
 */
package com.dorvano.bottomsheets.domain.usecase.bottomsheets;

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
public final class RemoveBottomSheetUseCase_Factory implements Factory<RemoveBottomSheetUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BottomSheetsRepository> repositoryProvider;

  public RemoveBottomSheetUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                          Provider<BottomSheetsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveBottomSheetUseCase get() {
    // The dispatcher comes before the repository here, unlike the cache factory, because the
    // arguments must follow this use case's constructor.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RemoveBottomSheetUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BottomSheetsRepository> repositoryProvider) {
    return new RemoveBottomSheetUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static RemoveBottomSheetUseCase newInstance(CoroutineDispatcher dispatcher,
                                                     BottomSheetsRepository repository) {
    return new RemoveBottomSheetUseCase(dispatcher, repository);
  }
}
