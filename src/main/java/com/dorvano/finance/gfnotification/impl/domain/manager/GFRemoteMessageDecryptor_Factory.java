/*
 * Creates GFRemoteMessageDecryptor objects from a GFCryptoManager provider: get() resolves the
 * provider and newInstance wraps the result in a new decryptor. Nothing besides the provider is
 * stored, so each call yields a separate decryptor, and the empty ScopeMetadata marks it unscoped.
 */
package com.dorvano.finance.gfnotification.impl.domain.manager;

import com.dorvano.finance.gfcrypto.encryption.GFCryptoManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFRemoteMessageDecryptor_Factory implements Factory<GFRemoteMessageDecryptor> {
  public final Provider<GFCryptoManager> cryptoManagerProvider;

  public GFRemoteMessageDecryptor_Factory(Provider<GFCryptoManager> cryptoManagerProvider) {
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  @Override
  public GFRemoteMessageDecryptor get() {
    // The crypto manager is fetched anew on each call rather than once when the factory is
    // created.
    return newInstance(cryptoManagerProvider.get());
  }

  public static GFRemoteMessageDecryptor_Factory create(
      Provider<GFCryptoManager> cryptoManagerProvider) {
    return new GFRemoteMessageDecryptor_Factory(cryptoManagerProvider);
  }

  public static GFRemoteMessageDecryptor newInstance(GFCryptoManager cryptoManager) {
    return new GFRemoteMessageDecryptor(cryptoManager);
  }
}
