/*
 * Supplies a NativeKeyProvider by calling provideNativeKeyProvider on the held CryptoModule each
 * time get runs. The factory caches nothing itself, even though its scope metadata marks the
 * binding as Singleton.
 */
package com.dorvano.core.crypto.di;

import com.dorvano.crypto.api.NativeKeyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CryptoModule_ProvideNativeKeyProviderFactory implements Factory<NativeKeyProvider> {
  public final CryptoModule module;

  public CryptoModule_ProvideNativeKeyProviderFactory(CryptoModule module) {
    this.module = module;
  }

  @Override
  public NativeKeyProvider get() {
    return provideNativeKeyProvider(module);
  }

  public static CryptoModule_ProvideNativeKeyProviderFactory create(CryptoModule module) {
    return new CryptoModule_ProvideNativeKeyProviderFactory(module);
  }

  public static NativeKeyProvider provideNativeKeyProvider(CryptoModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideNativeKeyProvider());
  }
}
