/*
 * Supplies RemoveBottomSheetsUseCase objects by pairing a dispatcher provider with a bottom sheets
 * repository provider. The container obtains the factory through create, then calls get whenever
 * it needs the use case; get pulls one value from each provider and forwards them to newInstance,
 * which runs the constructor. Because the factory stores no result, repeated get calls give
 * separate instances.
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
public final class RemoveBottomSheetsUseCase_Factory implements Factory<RemoveBottomSheetsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<BottomSheetsRepository> repositoryProvider;

  public RemoveBottomSheetsUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
                                           Provider<BottomSheetsRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RemoveBottomSheetsUseCase get() {
    // Both providers are queried on every call, so their own scoping, not this factory, decides
    // whether the dispatcher and repository are shared between instances.
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static RemoveBottomSheetsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<BottomSheetsRepository> repositoryProvider) {
    return new RemoveBottomSheetsUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  public static RemoveBottomSheetsUseCase newInstance(CoroutineDispatcher dispatcher,
                                                      BottomSheetsRepository repository) {
    return new RemoveBottomSheetsUseCase(dispatcher, repository);
  }
}
