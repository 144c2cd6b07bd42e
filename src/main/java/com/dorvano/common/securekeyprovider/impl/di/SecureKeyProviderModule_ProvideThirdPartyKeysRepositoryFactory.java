/*
 * Dagger factory that builds a ThirdPartyKeysRepository from a ClientApiGatewaySecureKeyDatastore
 * by calling the module's provideThirdPartyKeysRepository. The create and provide methods are
 * static, so callers can build the factory or skip it, and both paths end in the same null check.
 * Nothing is cached here: each get() fetches the datastore afresh and reruns the module method.
 */
package com.dorvano.common.securekeyprovider.impl.di;

import com.dorvano.common.securekeyprovider.impl.datastore.ClientApiGatewaySecureKeyDatastore;
import com.dorvano.common.securekeyprovider.impl.repository.ThirdPartyKeysRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SecureKeyProviderModule_ProvideThirdPartyKeysRepositoryFactory implements Factory<ThirdPartyKeysRepository> {
  public final SecureKeyProviderModule module;

  public final Provider<ClientApiGatewaySecureKeyDatastore> datastoreProvider;

  public SecureKeyProviderModule_ProvideThirdPartyKeysRepositoryFactory(
      SecureKeyProviderModule module,
      Provider<ClientApiGatewaySecureKeyDatastore> datastoreProvider) {
    this.module = module;
    this.datastoreProvider = datastoreProvider;
  }

  @Override
  public ThirdPartyKeysRepository get() {
    // The datastore is resolved on every call, so a provider that returns new instances gives each
    // repository its own datastore.
    return provideThirdPartyKeysRepository(module, datastoreProvider.get());
  }

  public static SecureKeyProviderModule_ProvideThirdPartyKeysRepositoryFactory create(
      SecureKeyProviderModule module,
      Provider<ClientApiGatewaySecureKeyDatastore> datastoreProvider) {
    return new SecureKeyProviderModule_ProvideThirdPartyKeysRepositoryFactory(module, datastoreProvider);
  }

  public static ThirdPartyKeysRepository provideThirdPartyKeysRepository(
      SecureKeyProviderModule instance, ClientApiGatewaySecureKeyDatastore datastore) {
    // A null result from the module method fails here with an exception instead of reaching code
    // that injects the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideThirdPartyKeysRepository(datastore));
  }
}
