/*
 * Supplies GetRentHistoryListUseCase to Dagger by pulling a HistoryRepository and a
 * CoroutineDispatcher from their providers and passing them to the static provide method. That
 * method delegates construction to FeatureModule.INSTANCE and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null from the module fails here. The factory keeps
 * no instance between calls.
 */
package com.dorvano.moov.history.impl.wiring;

import com.dorvano.moov.history.impl.domain.repository.HistoryRepository;
import com.dorvano.moov.history.impl.domain.usecase.GetRentHistoryListUseCase;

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
public final class FeatureModule_ProvideGetRentHistoryListUseCaseFactory implements Factory<GetRentHistoryListUseCase> {
  public final Provider<HistoryRepository> repositoryProvider;

  // Dispatcher source. QualifierMetadata records IODispatcher as the single qualifier among this
  // factory's inputs, which ties this provider to that dispatcher binding.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public FeatureModule_ProvideGetRentHistoryListUseCaseFactory(
      Provider<HistoryRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetRentHistoryListUseCase get() {
    return provideGetRentHistoryListUseCase(repositoryProvider.get(), dispatcherProvider.get());
  }

  // Only stores the providers. Neither is resolved until get() runs, so building the factory does
  // not trigger either dependency.
  public static FeatureModule_ProvideGetRentHistoryListUseCaseFactory create(
      Provider<HistoryRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FeatureModule_ProvideGetRentHistoryListUseCaseFactory(repositoryProvider, dispatcherProvider);
  }

  // Static path for callers holding plain instances. The module result goes through
  // Preconditions.checkNotNullFromProvides in the same way as the provider path.
  public static GetRentHistoryListUseCase provideGetRentHistoryListUseCase(HistoryRepository repository,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(FeatureModule.INSTANCE.provideGetRentHistoryListUseCase(repository, dispatcher));
  }
}
