/*
 * Supplies GFRequestInterceptor instances from six dependency providers. The constructor only
 * stores the providers. get() resolves each one and passes the results to newInstance in a fixed
 * order. The static create and newInstance let callers build the factory or the interceptor
 * directly. The ScopeMetadata value records the Singleton scope, but this class keeps no instance,
 * so every get() constructs a new interceptor, and single-instance behaviour depends on whatever
 * wraps this factory.
 */
package com.dorvano.finance.gfnetwork.impl.okhttp.interceptor;

import com.dorvano.finance.gfbank.manager.GFCommonBankContainer;
import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfbase.manager.TempStorageManager;
import com.dorvano.finance.gfcore.manager.GFConfigurationManager;
import com.dorvano.finance.gfcore.manager.GFEnvironmentManager;
import com.dorvano.finance.gfcrypto.generator.GFKeyGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFRequestInterceptor_Factory implements Factory<GFRequestInterceptor> {
  public final Provider<GFConfigurationManager> configurationManagerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<GFEnvironmentManager> environmentManagerProvider;

  public final Provider<GFKeyGenerator> keyGeneratorProvider;

  public final Provider<GFCommonBankContainer> commonBankContainerProvider;

  public final Provider<TempStorageManager> tempStorageManagerProvider;

  // No dependency is resolved yet, so building the factory creates none of the six managers; that
  // work waits until get() is called.
  public GFRequestInterceptor_Factory(Provider<GFConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider,
      Provider<GFKeyGenerator> keyGeneratorProvider,
      Provider<GFCommonBankContainer> commonBankContainerProvider,
      Provider<TempStorageManager> tempStorageManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.keyGeneratorProvider = keyGeneratorProvider;
    this.commonBankContainerProvider = commonBankContainerProvider;
    this.tempStorageManagerProvider = tempStorageManagerProvider;
  }

  @Override
  public GFRequestInterceptor get() {
    // Resolves the six providers left to right on each call, configuration first and temp storage
    // last. A provider that throws stops construction before the later ones are queried.
    return newInstance(configurationManagerProvider.get(), sessionManagerProvider.get(), environmentManagerProvider.get(), keyGeneratorProvider.get(), commonBankContainerProvider.get(), tempStorageManagerProvider.get());
  }

  public static GFRequestInterceptor_Factory create(
      Provider<GFConfigurationManager> configurationManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GFEnvironmentManager> environmentManagerProvider,
      Provider<GFKeyGenerator> keyGeneratorProvider,
      Provider<GFCommonBankContainer> commonBankContainerProvider,
      Provider<TempStorageManager> tempStorageManagerProvider) {
    return new GFRequestInterceptor_Factory(configurationManagerProvider, sessionManagerProvider, environmentManagerProvider, keyGeneratorProvider, commonBankContainerProvider, tempStorageManagerProvider);
  }

  // Bypasses the providers entirely, so instances passed here skip whatever scoping those
  // providers would have applied.
  public static GFRequestInterceptor newInstance(GFConfigurationManager configurationManager,
      SessionManager sessionManager, GFEnvironmentManager environmentManager,
      GFKeyGenerator keyGenerator, GFCommonBankContainer commonBankContainer,
      TempStorageManager tempStorageManager) {
    return new GFRequestInterceptor(configurationManager, sessionManager, environmentManager, keyGenerator, commonBankContainer, tempStorageManager);
  }
}
