package com.dorvano.core.crypto.di;

import com.dorvano.core.crypto.CryptographyHelper;
import com.dorvano.crypto.api.GetirCryptoHelper;
import com.dorvano.crypto.api.NativeKeyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Factory for GetirCryptoHelper. Its two dependencies come through providers, so those providers'
 * own bindings decide whether the instances are shared.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class CryptoModule_ProvideGetirCryptoHelperFactory implements Factory<GetirCryptoHelper> {
  public final CryptoModule module;

  public final Provider<CryptographyHelper> cryptographyHelperProvider;

  public final Provider<NativeKeyProvider> nativeKeyProvider;

  public CryptoModule_ProvideGetirCryptoHelperFactory(CryptoModule module,
      Provider<CryptographyHelper> cryptographyHelperProvider,
      Provider<NativeKeyProvider> nativeKeyProvider) {
    this.module = module;
    this.cryptographyHelperProvider = cryptographyHelperProvider;
    this.nativeKeyProvider = nativeKeyProvider;
  }

  @Override
  public GetirCryptoHelper get() {
    // Both dependencies are fetched on every get(), before the module method runs, in argument
    // order: CryptographyHelper first, then NativeKeyProvider.
    return provideGetirCryptoHelper(module, cryptographyHelperProvider.get(), nativeKeyProvider.get());
  }

  public static CryptoModule_ProvideGetirCryptoHelperFactory create(
      CryptoModule module, Provider<CryptographyHelper> cryptographyHelperProvider,
      Provider<NativeKeyProvider> nativeKeyProvider) {
    return new CryptoModule_ProvideGetirCryptoHelperFactory(module, cryptographyHelperProvider, nativeKeyProvider);
  }

  public static GetirCryptoHelper provideGetirCryptoHelper(CryptoModule instance,
      CryptographyHelper cryptographyHelper, NativeKeyProvider nativeKeyProvider) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGetirCryptoHelper(cryptographyHelper, nativeKeyProvider));
  }
}
