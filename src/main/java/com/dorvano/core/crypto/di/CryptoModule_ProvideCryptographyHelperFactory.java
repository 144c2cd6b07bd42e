package com.dorvano.core.crypto.di;

import com.dorvano.core.crypto.CryptographyHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Nothing is cached here: every get() calls provideCryptographyHelper on the module again.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CryptoModule_ProvideCryptographyHelperFactory implements Factory<CryptographyHelper> {
  public final CryptoModule module;

  public CryptoModule_ProvideCryptographyHelperFactory(CryptoModule module) {
    this.module = module;
  }

  @Override
  public CryptographyHelper get() {
    return provideCryptographyHelper(module);
  }

  public static CryptoModule_ProvideCryptographyHelperFactory create(
      CryptoModule module) {
    return new CryptoModule_ProvideCryptographyHelperFactory(module);
  }

  public static CryptographyHelper provideCryptographyHelper(CryptoModule instance) {
    // A null from the module method throws here, at provision time, instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptographyHelper());
  }
}
