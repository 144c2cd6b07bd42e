/*
 * Supplies the AddHeaderInterceptor by passing a KeyValueDataStore, an EnvironmentRepository and a
 * LanguageHelper to CoreDataStoreModule.provideAddHeaderInterceptor. The module is reached through
 * its static INSTANCE, so the constructor takes only the three providers and holds no module
 * reference. get() resolves the providers in that order, and the static method rejects a null
 * result.
 */
package com.dorvano.core.injection.dependencies;

import com.dorvano.common.api.util.AddHeaderInterceptor;
import com.dorvano.common.repository.EnvironmentRepository;
import com.dorvano.core.providers.languageapi.LanguageHelper;
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded here but not applied by this class. Each get() call asks the module
 * for a new interceptor.
 */
@ScopeMetadata(value = "javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreDataStoreModule_ProvideAddHeaderInterceptorFactory implements Factory<AddHeaderInterceptor> {
  public final Provider<KeyValueDataStore> keyValueDataStoreProvider;

  public final Provider<EnvironmentRepository> environmentRepositoryProvider;

  public final Provider<LanguageHelper> languageHelperProvider;

  public CoreDataStoreModule_ProvideAddHeaderInterceptorFactory(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    this.keyValueDataStoreProvider = keyValueDataStoreProvider;
    this.environmentRepositoryProvider = environmentRepositoryProvider;
    this.languageHelperProvider = languageHelperProvider;
  }

  @Override
  public AddHeaderInterceptor get() {
    // The key-value store is resolved first, then the environment repository, then the language
    // helper.
    return provideAddHeaderInterceptor(keyValueDataStoreProvider.get(), environmentRepositoryProvider.get(), languageHelperProvider.get());
  }

  public static CoreDataStoreModule_ProvideAddHeaderInterceptorFactory create(
      Provider<KeyValueDataStore> keyValueDataStoreProvider,
      Provider<EnvironmentRepository> environmentRepositoryProvider,
      Provider<LanguageHelper> languageHelperProvider) {
    return new CoreDataStoreModule_ProvideAddHeaderInterceptorFactory(keyValueDataStoreProvider, environmentRepositoryProvider, languageHelperProvider);
  }

  public static AddHeaderInterceptor provideAddHeaderInterceptor(
      KeyValueDataStore keyValueDataStore, EnvironmentRepository environmentRepository,
      LanguageHelper languageHelper) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(CoreDataStoreModule.INSTANCE.provideAddHeaderInterceptor(keyValueDataStore, environmentRepository, languageHelper));
  }
}
