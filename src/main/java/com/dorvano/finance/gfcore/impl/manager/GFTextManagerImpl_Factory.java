/*
 * Dagger factory for GFTextManagerImpl, which needs a GFLanguageManager and a GFStorageManager.
 * get reads the language provider first and the storage provider second, then passes both to
 * newInstance, which calls the constructor with them in that order. Scope metadata names
 * dagger.Reusable; the factory caches nothing, so each get call builds a new manager.
 */
package com.dorvano.finance.gfcore.impl.manager;

import com.dorvano.finance.gfcore.manager.GFLanguageManager;
import com.dorvano.finance.gfcore.manager.GFStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GFTextManagerImpl_Factory implements Factory<GFTextManagerImpl> {
  public final Provider languageManagerProvider;

  public final Provider storageManagerProvider;

  public GFTextManagerImpl_Factory(Provider<GFLanguageManager> languageManagerProvider,
      Provider<GFStorageManager> storageManagerProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public GFTextManagerImpl get() {
    return newInstance((GFLanguageManager) languageManagerProvider.get(), (GFStorageManager) storageManagerProvider.get());
  }

  // create only stores the two providers, so no dependency is read until get is called.
  public static GFTextManagerImpl_Factory create(
      Provider<GFLanguageManager> languageManagerProvider,
      Provider<GFStorageManager> storageManagerProvider) {
    return new GFTextManagerImpl_Factory(languageManagerProvider, storageManagerProvider);
  }

  public static GFTextManagerImpl newInstance(GFLanguageManager languageManager,
      GFStorageManager storageManager) {
    return new GFTextManagerImpl(languageManager, storageManager);
  }
}
