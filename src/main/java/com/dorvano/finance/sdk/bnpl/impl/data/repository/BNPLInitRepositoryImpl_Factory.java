/*
 * Builds BNPLInitRepositoryImpl from a BNPLDataSource and the BNPL session manager. Each is taken
 * from its provider when get() runs and passed through newInstance.
 */
package com.dorvano.finance.sdk.bnpl.impl.data.repository;

import com.dorvano.finance.sdk.bnpl.impl.core.BNPLSessionManager;
import com.dorvano.finance.sdk.bnpl.impl.data.datasource.BNPLDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is recorded in metadata only. get() itself constructs a new repository every
 * time, so single-instance behaviour must come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BNPLInitRepositoryImpl_Factory implements Factory<BNPLInitRepositoryImpl> {
  public final Provider<BNPLDataSource> dataSourceProvider;

  // The session manager is fetched after the data source. If this provider throws, the data source
  // already obtained is simply discarded.
  public final Provider<BNPLSessionManager> sessionManagerProvider;

  public BNPLInitRepositoryImpl_Factory(Provider<BNPLDataSource> dataSourceProvider,
      Provider<BNPLSessionManager> sessionManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BNPLInitRepositoryImpl get() {
    return newInstance(dataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static BNPLInitRepositoryImpl_Factory create(Provider<BNPLDataSource> dataSourceProvider,
      Provider<BNPLSessionManager> sessionManagerProvider) {
    return new BNPLInitRepositoryImpl_Factory(dataSourceProvider, sessionManagerProvider);
  }

  public static BNPLInitRepositoryImpl newInstance(BNPLDataSource dataSource,
      BNPLSessionManager sessionManager) {
    // Both arguments go unchanged into the BNPLInitRepositoryImpl constructor.
    return new BNPLInitRepositoryImpl(dataSource, sessionManager);
  }
}
