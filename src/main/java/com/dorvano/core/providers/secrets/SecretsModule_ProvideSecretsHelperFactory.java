/*
 * Supplies SecretsHelper by passing a crypto helper, pulled from its provider on each get(), to
 * provideSecretsHelper on the SecretsModule singleton object.
 */
package com.dorvano.core.providers.secrets;

import com.dorvano.crypto.api.GetirCryptoHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope tells the component to cache the SecretsHelper rather than calling get() for
 * every request.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SecretsModule_ProvideSecretsHelperFactory implements Factory<SecretsHelper> {
  public final Provider<GetirCryptoHelper> cryptoHelperProvider;

  public SecretsModule_ProvideSecretsHelperFactory(
      Provider<GetirCryptoHelper> cryptoHelperProvider) {
    this.cryptoHelperProvider = cryptoHelperProvider;
  }

  @Override
  public SecretsHelper get() {
    return provideSecretsHelper(cryptoHelperProvider.get());
  }

  public static SecretsModule_ProvideSecretsHelperFactory create(
      Provider<GetirCryptoHelper> cryptoHelperProvider) {
    return new SecretsModule_ProvideSecretsHelperFactory(cryptoHelperProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws instead of letting null be
   * injected.
   */
  public static SecretsHelper provideSecretsHelper(GetirCryptoHelper cryptoHelper) {
    return Preconditions.checkNotNullFromProvides(SecretsModule.INSTANCE.provideSecretsHelper(cryptoHelper));
  }
}
