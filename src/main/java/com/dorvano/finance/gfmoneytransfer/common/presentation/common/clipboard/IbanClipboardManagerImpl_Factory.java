/*
 * Builds IbanClipboardManagerImpl instances. get resolves a SessionStorageManager from the held
 * provider and passes it to newInstance, which constructs the manager.
 */
package com.dorvano.finance.gfmoneytransfer.common.presentation.common.clipboard;

import com.dorvano.finance.gfbase.manager.SessionStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With no scope or qualifier recorded, the factory is unscoped and its dependency unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IbanClipboardManagerImpl_Factory implements Factory<IbanClipboardManagerImpl> {
  /**
   * This is the sole dependency, and it is read on each get.
   */
  public final Provider<SessionStorageManager> managerProvider;

  public IbanClipboardManagerImpl_Factory(Provider<SessionStorageManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public IbanClipboardManagerImpl get() {
    // Every call produces a new manager, because nothing is cached here.
    return newInstance(managerProvider.get());
  }

  public static IbanClipboardManagerImpl_Factory create(
      Provider<SessionStorageManager> managerProvider) {
    return new IbanClipboardManagerImpl_Factory(managerProvider);
  }

  public static IbanClipboardManagerImpl newInstance(SessionStorageManager manager) {
    // newInstance needs no provider, so a caller that already holds a SessionStorageManager can
    // build the manager directly.
    return new IbanClipboardManagerImpl(manager);
  }
}
