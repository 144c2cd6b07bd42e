/*
 * Provides BNPLUpdateViewRepositoryImpl, built from a BNPLDataSource and the BNPL session manager
 * that are resolved on every get(). This is the same pair that BNPLInitRepositoryImpl_Factory
 * uses.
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
 * Unlike the init repository factory, no scope is recorded here, and this class never reuses an
 * earlier result.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BNPLUpdateViewRepositoryImpl_Factory implements Factory<BNPLUpdateViewRepositoryImpl> {
  public final Provider<BNPLDataSource> dataSourceProvider;

  // Held as a Provider, so the session manager is looked up only when a repository is built.
  public final Provider<BNPLSessionManager> sessionManagerProvider;

  public BNPLUpdateViewRepositoryImpl_Factory(Provider<BNPLDataSource> dataSourceProvider,
      Provider<BNPLSessionManager> sessionManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public BNPLUpdateViewRepositoryImpl get() {
    // The data source is resolved before the session manager, matching the order of newInstance's
    // parameters.
    return newInstance(dataSourceProvider.get(), sessionManagerProvider.get());
  }

  public static BNPLUpdateViewRepositoryImpl_Factory create(
      Provider<BNPLDataSource> dataSourceProvider,
      Provider<BNPLSessionManager> sessionManagerProvider) {
    return new BNPLUpdateViewRepositoryImpl_Factory(dataSourceProvider, sessionManagerProvider);
  }

  // Both arguments are forwarded unchanged, with no null checks, to the
  // BNPLUpdateViewRepositoryImpl constructor.
  public static BNPLUpdateViewRepositoryImpl newInstance(BNPLDataSource dataSource,
      BNPLSessionManager sessionManager) {
    return new BNPLUpdateViewRepositoryImpl(dataSource, sessionManager);
  }
}
