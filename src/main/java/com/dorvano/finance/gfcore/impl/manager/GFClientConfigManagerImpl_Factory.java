/*
 * Dagger factory for GFClientConfigManagerImpl. get reads a GFJsonParser and a GFStorageManager
 * from the two providers and passes them, in that order, to newInstance, which calls the
 * constructor. The scope metadata names no scope and the factory keeps no instance, so each get
 * builds a new manager and calls both providers again.
 */
package com.dorvano.finance.gfcore.impl.manager;

import com.dorvano.finance.gfcore.manager.GFJsonParser;
import com.dorvano.finance.gfcore.manager.GFStorageManager;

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
public final class GFClientConfigManagerImpl_Factory implements Factory<GFClientConfigManagerImpl> {
  public final Provider jsonParserProvider;

  public final Provider storageManagerProvider;

  public GFClientConfigManagerImpl_Factory(Provider<GFJsonParser> jsonParserProvider,
      Provider<GFStorageManager> storageManagerProvider) {
    this.jsonParserProvider = jsonParserProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public GFClientConfigManagerImpl get() {
    return newInstance((GFJsonParser) jsonParserProvider.get(), (GFStorageManager) storageManagerProvider.get());
  }

  public static GFClientConfigManagerImpl_Factory create(Provider<GFJsonParser> jsonParserProvider,
      Provider<GFStorageManager> storageManagerProvider) {
    return new GFClientConfigManagerImpl_Factory(jsonParserProvider, storageManagerProvider);
  }

  // Static so callers that already hold both dependencies can build the manager without going
  // through providers.
  public static GFClientConfigManagerImpl newInstance(GFJsonParser jsonParser,
      GFStorageManager storageManager) {
    return new GFClientConfigManagerImpl(jsonParser, storageManager);
  }
}
