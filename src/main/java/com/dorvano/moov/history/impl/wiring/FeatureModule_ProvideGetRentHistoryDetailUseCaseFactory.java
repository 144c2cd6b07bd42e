/*
 * Builds GetRentHistoryDetailUseCase for a Dagger graph from a HistoryRepository and a
 * CoroutineDispatcher. get() resolves both providers and hands the instances to the static provide
 * method. That method calls FeatureModule.INSTANCE and rejects a null result through
 * Preconditions.checkNotNullFromProvides. Nothing is cached here, so each get() call asks the
 * module again.
 */
package com.dorvano.moov.history.impl.wiring;

import com.dorvano.moov.history.impl.domain.repository.HistoryRepository;
import com.dorvano.moov.history.impl.domain.usecase.GetRentHistoryDetailUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata({
    "com.dorvano.moov.core.api.IODispatcher"
})
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FeatureModule_ProvideGetRentHistoryDetailUseCaseFactory implements Factory<GetRentHistoryDetailUseCase> {
  public final Provider<HistoryRepository> repositoryProvider;

  // Supplies the dispatcher. The only qualifier recorded in QualifierMetadata for this factory's
  // inputs is IODispatcher, and it marks the dispatcher binding this provider draws from.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideGetRentHistoryDetailUseCaseFactory(
      Provider<HistoryRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRentHistoryDetailUseCase get() {
    // The repository is resolved before the dispatcher, following argument order. A provider that
    // throws stops the call before the module is reached.
    return provideGetRentHistoryDetailUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static FeatureModule_ProvideGetRentHistoryDetailUseCaseFactory create(
      Provider<HistoryRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideGetRentHistoryDetailUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  // Lets callers that already hold the repository and dispatcher skip the providers. The module's
  // result passes through Preconditions.checkNotNullFromProvides before it is returned.
  public static GetRentHistoryDetailUseCase provideGetRentHistoryDetailUseCase(HistoryRepository repository,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideGetRentHistoryDetailUseCase(repository, dispatcher));
  }
}
