/*
 * Creates GFBNPLViewModel objects, each needing only a GFMessageBoxStore. create wraps the store
 * provider, and get fetches a store from that provider and passes it to newInstance. newInstance
 * can also be called directly when a store is already available.
 */
package com.dorvano.finance.gfbnpl.ui;

import com.dorvano.finance.gfbase.manager.GFMessageBoxStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GFBNPLViewModel_Factory implements Factory<GFBNPLViewModel> {
  public final Provider<GFMessageBoxStore> messageBoxStoreProvider;

  public GFBNPLViewModel_Factory(Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    this.messageBoxStoreProvider = messageBoxStoreProvider;
  }

  @Override
  public GFBNPLViewModel get() {
    // The store provider is queried on every call, so its binding's scope decides whether view
    // models share one store.
    return newInstance(messageBoxStoreProvider.get());
  }

  public static GFBNPLViewModel_Factory create(Provider<GFMessageBoxStore> messageBoxStoreProvider) {
    return new GFBNPLViewModel_Factory(messageBoxStoreProvider);
  }

  public static GFBNPLViewModel newInstance(GFMessageBoxStore messageBoxStore) {
    return new GFBNPLViewModel(messageBoxStore);
  }
}
