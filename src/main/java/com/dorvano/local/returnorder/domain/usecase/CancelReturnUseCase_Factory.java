/*
 * Builds CancelReturnUseCase objects from a return service repository and a CoroutineDispatcher,
 * both read from stored Providers. The qualifier metadata names a qualifier carried by the
 * injected parameters, so the graph must bind a value under that qualifier for them. get() fetches
 * both values and forwards them to newInstance, which calls the use case constructor.
 */
package com.dorvano.local.returnorder.domain.usecase;

import com.dorvano.local.returnorder.domain.repository.ArtisanReturnServiceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@ScopeMetadata
public final class CancelReturnUseCase_Factory implements Factory<CancelReturnUseCase> {
  public final Provider<ArtisanReturnServiceRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CancelReturnUseCase_Factory(Provider<ArtisanReturnServiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CancelReturnUseCase get() {
    // The repository is fetched before the dispatcher, and both are fetched again on every call,
    // so each use case gets current values from the Providers.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static CancelReturnUseCase_Factory create(
      Provider<ArtisanReturnServiceRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CancelReturnUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static CancelReturnUseCase newInstance(ArtisanReturnServiceRepository repository,
      CoroutineDispatcher dispatcher) {
    // The repository-then-dispatcher order here must stay in step with the use case constructor.
    return new CancelReturnUseCase(repository, dispatcher);
  }
}
