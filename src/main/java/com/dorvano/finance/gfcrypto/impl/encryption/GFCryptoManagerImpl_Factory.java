/*
 * Builds GFCryptoManagerImpl objects from four dependencies: the RSA manager, the AES manager, the
 * environment manager and the storage manager. The constructor or create() only stores the four
 * Provider references. Each get() call then pulls one value from every provider and passes them to
 * newInstance(). The factory keeps no built instance, so every get() call yields a new manager.
 * The Singleton scope recorded in the annotation is not enforced by any code in this class.
 */
package com.dorvano.finance.gfcrypto.impl.encryption;

import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;
import com.dorvano.finance.gfcore.manager.GFStorageManager;
import com.dorvano.finance.gfcrypto.impl.encryption.asymmetric.GFRSAManager;
import com.dorvano.finance.gfcrypto.impl.encryption.symmetric.GFAESManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 *
 * GFCryptoManagerImpl_Factory class for dependency injection.
 *
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class GFCryptoManagerImpl_Factory implements Factory<GFCryptoManagerImpl> {
  // region VARIABLES
  public final Provider<GFRSAManager> rsaManagerProvider;

  public final Provider<GFAESManager> aesManagerProvider;

  public final Provider<GFEnvironmentManager> environmentManagerProvider;

  public final Provider<GFStorageManager> storageManagerProvider;
  // endregion

  // region CONSTRUCTORS
  public GFCryptoManagerImpl_Factory(
          Provider<GFRSAManager> rsaManagerProvider,
          Provider<GFAESManager> aesManagerProvider,
          Provider<GFEnvironmentManager> environmentManagerProvider,
          Provider<GFStorageManager> storageManagerProvider
  ) {
    // The providers are stored and not called here, so building the factory never resolves a
    // dependency.
    this.rsaManagerProvider = rsaManagerProvider;
    this.aesManagerProvider = aesManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }
  // endregion

  // region PUBLIC METHODS
  @Override
  public GFCryptoManagerImpl get() {
    // The providers are called in constructor-parameter order: RSA, AES, environment, then
    // storage. If any provider throws, the exception propagates and no manager is built.
    return newInstance(rsaManagerProvider.get(), aesManagerProvider.get(), environmentManagerProvider.get(), storageManagerProvider.get());
  }

  public static GFCryptoManagerImpl_Factory create(
          Provider<GFRSAManager> rsaManagerProvider,
          Provider<GFAESManager> aesManagerProvider,
          Provider<GFEnvironmentManager> environmentManagerProvider,
          Provider<GFStorageManager> storageManagerProvider
  ) {
    // Returns a new factory on every call; unlike the no-argument factories, there is no shared
    // instance because each factory holds its own providers.
    return new GFCryptoManagerImpl_Factory(rsaManagerProvider, aesManagerProvider, environmentManagerProvider, storageManagerProvider);
  }
  // endregion

  // region FACTORY METHODS
  public static GFCryptoManagerImpl newInstance(
          GFRSAManager rsaManager,
          GFAESManager aesManager,
          GFEnvironmentManager environmentManager,
          GFStorageManager storageManager
  ) {
    // Lets callers that already hold the four dependencies skip the providers entirely. The
    // argument order must match the GFCryptoManagerImpl constructor.
    return new GFCryptoManagerImpl(rsaManager, aesManager, environmentManager, storageManager);
  }
  // endregion
}
