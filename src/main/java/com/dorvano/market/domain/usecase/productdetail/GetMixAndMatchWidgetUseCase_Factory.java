/*
 * Creates GetMixAndMatchWidgetUseCase objects from a CoroutineDispatcher and the same repository
 * type the deal-page factory uses, MixAndMatchDealPageRepository. Construction only records the
 * two providers. Each get call resolves both and builds a separate use case through newInstance.
 */
package com.dorvano.market.domain.usecase.productdetail;

import com.dorvano.market.repository.mixandmatch.MixAndMatchDealPageRepository;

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
    "rawtypes"
})
public final class GetMixAndMatchWidgetUseCase_Factory implements Factory<GetMixAndMatchWidgetUseCase> {
  public final Provider<MixAndMatchDealPageRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public GetMixAndMatchWidgetUseCase_Factory(
      Provider<MixAndMatchDealPageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetMixAndMatchWidgetUseCase get() {
    // Two calls to get give two distinct widget use cases. They may still share one repository if
    // the provider itself always returns the same instance.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  // Equivalent to calling the public constructor. It exists as a static entry point and does no
  // validation or caching.
  public static GetMixAndMatchWidgetUseCase_Factory create(
      Provider<MixAndMatchDealPageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetMixAndMatchWidgetUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetMixAndMatchWidgetUseCase newInstance(
      MixAndMatchDealPageRepository repository, CoroutineDispatcher dispatcher) {
    return new GetMixAndMatchWidgetUseCase(repository, dispatcher);
  }
}
