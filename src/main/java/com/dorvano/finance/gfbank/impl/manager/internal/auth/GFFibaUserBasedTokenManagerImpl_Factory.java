/*
 * Builds a GFFibaUserBasedTokenManagerImpl from a storage manager and a FlowTokenRepository. The
 * repository is requested through its domain-layer type, so the graph decides which class is
 * supplied. get() resolves the storage manager first, then the repository, and passes both to the
 * constructor.
 */
package com.dorvano.finance.gfbank.impl.manager.internal.auth;

import com.dorvano.finance.gfbank.impl.domain.repository.FlowTokenRepository;
import com.dorvano.finance.gfcore.manager.GFStorageManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Reusable scope lets Dagger cache an instance without promising a single one, so two injection
 * points may get the same manager or different ones.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class GFFibaUserBasedTokenManagerImpl_Factory implements Factory<GFFibaUserBasedTokenManagerImpl> {
  public final Provider<GFStorageManager> storageManagerProvider;

  public final Provider<FlowTokenRepository> flowTokenRepositoryProvider;

  public GFFibaUserBasedTokenManagerImpl_Factory(Provider<GFStorageManager> storageManagerProvider,
      Provider<FlowTokenRepository> flowTokenRepositoryProvider) {
    this.storageManagerProvider = storageManagerProvider;
    this.flowTokenRepositoryProvider = flowTokenRepositoryProvider;
  }

  @Override
  public GFFibaUserBasedTokenManagerImpl get() {
    return newInstance(storageManagerProvider.get(), flowTokenRepositoryProvider.get());
  }

  public static GFFibaUserBasedTokenManagerImpl_Factory create(
      Provider<GFStorageManager> storageManagerProvider,
      Provider<FlowTokenRepository> flowTokenRepositoryProvider) {
    return new GFFibaUserBasedTokenManagerImpl_Factory(storageManagerProvider, flowTokenRepositoryProvider);
  }

  /**
   * The argument order matches the constructor: storage manager first, then repository.
   */
  public static GFFibaUserBasedTokenManagerImpl newInstance(GFStorageManager storageManager,
      FlowTokenRepository flowTokenRepository) {
    return new GFFibaUserBasedTokenManagerImpl(storageManager, flowTokenRepository);
  }
}
