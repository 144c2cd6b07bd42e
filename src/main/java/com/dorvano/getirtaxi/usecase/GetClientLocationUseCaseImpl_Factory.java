/*
 * Builds GetClientLocationUseCaseImpl objects for Dagger by fetching a ClientRepository from the
 * stored provider on each get() and passing it to newInstance, which calls the constructor.
 */
package com.dorvano.getirtaxi.usecase;

import com.dorvano.common.repository.ClientRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetClientLocationUseCaseImpl_Factory implements Factory<GetClientLocationUseCaseImpl> {
  /**
   * Not read until get() runs, so creating the factory does not resolve the repository.
   */
  public final Provider<ClientRepository> repositoryProvider;

  public GetClientLocationUseCaseImpl_Factory(Provider<ClientRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetClientLocationUseCaseImpl get() {
    // A new use case per call; repository sharing follows the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point Dagger uses to wrap the repository provider.
   */
  public static GetClientLocationUseCaseImpl_Factory create(
      Provider<ClientRepository> repositoryProvider) {
    return new GetClientLocationUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from an existing repository.
   */
  public static GetClientLocationUseCaseImpl newInstance(ClientRepository repository) {
    return new GetClientLocationUseCaseImpl(repository);
  }
}
