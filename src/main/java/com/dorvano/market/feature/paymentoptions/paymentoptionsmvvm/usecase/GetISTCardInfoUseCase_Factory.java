/*
 * Builds GetISTCardInfoUseCase objects for injection from a key-value store provider and a
 * configuration repository provider. create only wraps the two providers. get pulls one value from
 * each provider and passes them to newInstance, which calls the constructor, so every get yields a
 * new use case.
 */
package com.dorvano.market.feature.paymentoptions.paymentoptionsmvvm.usecase;

import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;
import com.dorvano.core.repository.ConfigurationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetISTCardInfoUseCase_Factory implements Factory<GetISTCardInfoUseCase> {
  public final Provider<KeyValueDataStore> storeProvider;

  public final Provider<ConfigurationRepository> repositoryProvider;

  public GetISTCardInfoUseCase_Factory(Provider<KeyValueDataStore> storeProvider,
      Provider<ConfigurationRepository> repositoryProvider) {
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetISTCardInfoUseCase get() {
    // The store is requested first and the repository second, matching the constructor's parameter
    // order. Their types differ, so swapping them would not compile.
    return newInstance(storeProvider.get(), repositoryProvider.get());
  }

  public static GetISTCardInfoUseCase_Factory create(Provider<KeyValueDataStore> storeProvider,
      Provider<ConfigurationRepository> repositoryProvider) {
    return new GetISTCardInfoUseCase_Factory(storeProvider, repositoryProvider);
  }

  public static GetISTCardInfoUseCase newInstance(KeyValueDataStore store,
      ConfigurationRepository repository) {
    return new GetISTCardInfoUseCase(store, repository);
  }
}
