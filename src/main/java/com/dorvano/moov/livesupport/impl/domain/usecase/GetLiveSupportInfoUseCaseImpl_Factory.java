/*
 * Builds GetLiveSupportInfoUseCaseImpl objects for Dagger: create wraps a repository provider and
 * a coroutine dispatcher provider, and each get call asks both providers for a value and hands
 * them to newInstance, which just runs the constructor. The qualifier metadata records that the
 * dispatcher binding is the one qualified as IODispatcher.
 */
package com.dorvano.moov.livesupport.impl.domain.usecase;

import com.dorvano.moov.livesupport.impl.domain.repository.MoovLiveSupportRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
public final class GetLiveSupportInfoUseCaseImpl_Factory implements Factory<GetLiveSupportInfoUseCaseImpl> {
  public final Provider repositoryProvider;

  public final Provider dispatcherProvider;

  public GetLiveSupportInfoUseCaseImpl_Factory(
      Provider<MoovLiveSupportRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetLiveSupportInfoUseCaseImpl get() {
    // The fields are raw Provider types, so each value is cast back to the type the constructor
    // takes; both providers are asked again on every call.
    return newInstance((MoovLiveSupportRepository) repositoryProvider.get(),
        (CoroutineDispatcher) dispatcherProvider.get());
  }

  public static GetLiveSupportInfoUseCaseImpl_Factory create(
      Provider<MoovLiveSupportRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new GetLiveSupportInfoUseCaseImpl_Factory(repositoryProvider, dispatcherProvider);
  }

  public static GetLiveSupportInfoUseCaseImpl newInstance(MoovLiveSupportRepository repository,
      CoroutineDispatcher dispatcher) {
    return new GetLiveSupportInfoUseCaseImpl(repository, dispatcher);
  }
}
