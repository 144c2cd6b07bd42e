package com.dorvano.core.injection.dependencies;

import com.dorvano.common.api.util.SSLPinHelper;
import com.dorvano.core.providers.secrets.SecretsHelper;
import com.dorvano.core.util.BuildConfigWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Both inputs are pulled from their providers on every get(). Singleton scope is only recorded, so
 * repeated calls reach getSSLPinHelper each time unless something outside caches the result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UtilityModule_Companion_ProvideSSLPinHelperFactory implements Factory<SSLPinHelper> {
  public final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public final Provider<SecretsHelper> secretsHelperProvider;

  public UtilityModule_Companion_ProvideSSLPinHelperFactory(
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<SecretsHelper> secretsHelperProvider) {
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
    this.secretsHelperProvider = secretsHelperProvider;
  }

  @Override
  public SSLPinHelper get() {
    // Argument order matters here. The BuildConfigWrapper comes first and the SecretsHelper
    // second, matching provideSSLPinningGenerator and the getSSLPinHelper call.
    return provideSSLPinHelper(buildConfigWrapperProvider.get(), secretsHelperProvider.get());
  }

  public static UtilityModule_Companion_ProvideSSLPinHelperFactory create(
      Provider<BuildConfigWrapper> buildConfigWrapperProvider,
      Provider<SecretsHelper> secretsHelperProvider) {
    return new UtilityModule_Companion_ProvideSSLPinHelperFactory(buildConfigWrapperProvider, secretsHelperProvider);
  }

  public static SSLPinHelper provideSSLPinHelper(BuildConfigWrapper buildConfigWrapper,
      SecretsHelper secretsHelper) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.Companion.provideSSLPinHelper(buildConfigWrapper, secretsHelper));
  }
}
