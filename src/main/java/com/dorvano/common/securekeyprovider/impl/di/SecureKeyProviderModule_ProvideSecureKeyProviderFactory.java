/*
 * Dagger factory that supplies a SecureKeyProvider by pulling a crypto helper and a
 * ThirdPartyKeysRepository from their providers and passing both to the module's
 * provideSecureKeyProvider. The instance get() and the static provideSecureKeyProvider share one
 * code path, so both apply the same non-null check. The factory keeps no instance of its own; each
 * get() call asks both providers again and reruns the module method.
 */
package com.dorvano.common.securekeyprovider.impl.di;

import com.dorvano.common.securekeyprovider.impl.repository.ThirdPartyKeysRepository;
import com.dorvano.common.securekeyproviderapi.SecureKeyProvider;
import com.dorvano.crypto.api.GetirCryptoHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class SecureKeyProviderModule_ProvideSecureKeyProviderFactory implements Factory<SecureKeyProvider> {
  public final SecureKeyProviderModule module;

  public final Provider<GetirCryptoHelper> cryptoHelperProvider;

  public final Provider<ThirdPartyKeysRepository> thirdPartyKeysRepositoryProvider;

  public SecureKeyProviderModule_ProvideSecureKeyProviderFactory(SecureKeyProviderModule module,
      Provider<GetirCryptoHelper> cryptoHelperProvider,
      Provider<ThirdPartyKeysRepository> thirdPartyKeysRepositoryProvider) {
    this.module = module;
    this.cryptoHelperProvider = cryptoHelperProvider;
    this.thirdPartyKeysRepositoryProvider = thirdPartyKeysRepositoryProvider;
  }

  @Override
  public SecureKeyProvider get() {
    // The arguments are evaluated left to right, so the crypto helper provider is queried before
    // the keys repository provider.
    return provideSecureKeyProvider(module, cryptoHelperProvider.get(), thirdPartyKeysRepositoryProvider.get());
  }

  public static SecureKeyProviderModule_ProvideSecureKeyProviderFactory create(
      SecureKeyProviderModule module, Provider<GetirCryptoHelper> cryptoHelperProvider,
      Provider<ThirdPartyKeysRepository> thirdPartyKeysRepositoryProvider) {
    return new SecureKeyProviderModule_ProvideSecureKeyProviderFactory(module, cryptoHelperProvider, thirdPartyKeysRepositoryProvider);
  }

  public static SecureKeyProvider provideSecureKeyProvider(SecureKeyProviderModule instance,
      GetirCryptoHelper cryptoHelper, ThirdPartyKeysRepository thirdPartyKeysRepository) {
    // Throws if the module method returns null instead of handing a null provider to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideSecureKeyProvider(cryptoHelper, thirdPartyKeysRepository));
  }
}
