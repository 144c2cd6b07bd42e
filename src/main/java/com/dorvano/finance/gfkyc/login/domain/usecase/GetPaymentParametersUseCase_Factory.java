/*
 * Wires GetPaymentParametersUseCase into dependency injection. It holds one provider for a
 * coroutine dispatcher and one for a VideoAgentRepository, and builds the use case from their
 * current values on demand. Callers obtain the factory through create() and then call get().
 */
package com.dorvano.finance.gfkyc.login.domain.usecase;

import com.dorvano.finance.gfkyc.login.domain.repository.VideoAgentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPaymentParametersUseCase_Factory implements Factory<GetPaymentParametersUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<VideoAgentRepository> repositoryProvider;

  public GetPaymentParametersUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // Asks each provider for a value on every call rather than caching, so the use case receives
  // whatever the bindings supply at that moment.
  @Override
  public GetPaymentParametersUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetPaymentParametersUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> repositoryProvider) {
    return new GetPaymentParametersUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Usable without providers when a dispatcher and repository are already available; get()
  // delegates here.
  public static GetPaymentParametersUseCase newInstance(CoroutineDispatcher dispatcher,
      VideoAgentRepository repository) {
    return new GetPaymentParametersUseCase(dispatcher, repository);
  }
}
