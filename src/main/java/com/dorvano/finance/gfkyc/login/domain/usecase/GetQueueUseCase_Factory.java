/*
 * Produces GetQueueUseCase instances by combining a coroutine dispatcher and a
 * VideoAgentRepository taken from two injected providers. create() and the constructor only keep
 * the providers. Resolving them happens in get(), which then calls newInstance().
 */
package com.dorvano.finance.gfkyc.login.domain.usecase;

import com.dorvano.finance.gfkyc.login.domain.repository.VideoAgentRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata means the use case is unscoped; the qualifier string names the IO qualifier
 * attached to one of the dependencies.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.finance.gfcore.qualifiers.IO")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetQueueUseCase_Factory implements Factory<GetQueueUseCase> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<VideoAgentRepository> repositoryProvider;

  public GetQueueUseCase_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> repositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetQueueUseCase get() {
    return newInstance(dispatcherProvider.get(), repositoryProvider.get());
  }

  public static GetQueueUseCase_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<VideoAgentRepository> repositoryProvider) {
    return new GetQueueUseCase_Factory(dispatcherProvider, repositoryProvider);
  }

  // Takes the resolved values directly, so two get() calls yield two distinct use case objects
  // even if the providers return the same dispatcher and repository.
  public static GetQueueUseCase newInstance(CoroutineDispatcher dispatcher,
      VideoAgentRepository repository) {
    return new GetQueueUseCase(dispatcher, repository);
  }
}
