/*
 * Builds GetPredictionsUseCase objects for dependency injection. The factory keeps one provider
 * for the autocomplete repository and one for the coroutine dispatcher. Each get() pulls a value
 * from both and passes them to newInstance, which runs the use case constructor.
 */
package com.dorvano.market.domain.usecase.search;

import com.dorvano.market.repository.AutoCompleteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The dispatcher binding is qualified by the annotation named here, and the scope metadata is
 * empty; get() keeps no cached instance.
 */
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class GetPredictionsUseCase_Factory implements Factory<GetPredictionsUseCase> {
  public final Provider<AutoCompleteRepository> autoCompleteRepositoryProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public GetPredictionsUseCase_Factory(Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.autoCompleteRepositoryProvider = autoCompleteRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetPredictionsUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried before the
    // dispatcher provider. Every call constructs a new GetPredictionsUseCase.
    return newInstance(autoCompleteRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetPredictionsUseCase_Factory create(
      Provider<AutoCompleteRepository> autoCompleteRepositoryProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new GetPredictionsUseCase_Factory(autoCompleteRepositoryProvider, coroutineDispatcherProvider);
  }

  public static GetPredictionsUseCase newInstance(AutoCompleteRepository autoCompleteRepository,
      CoroutineDispatcher coroutineDispatcher) {
    return new GetPredictionsUseCase(autoCompleteRepository, coroutineDispatcher);
  }
}
