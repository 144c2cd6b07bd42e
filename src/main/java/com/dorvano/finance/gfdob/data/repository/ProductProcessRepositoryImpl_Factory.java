/*
 * Builds ProductProcessRepositoryImpl instances from two providers, one for the SessionManager and
 * one for the ProductProcessDataSource. create wraps the providers in a factory. get pulls one
 * value from each provider and hands both to newInstance, which calls the repository constructor
 * directly. The ScopeMetadata annotation only records the activity-retained scope: this class
 * keeps no instance, so each get call builds a new repository.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfbase.manager.SessionManager;
import com.dorvano.finance.gfdob.data.datasource.ProductProcessDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for {@link ProductProcessRepositoryImpl}.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ProductProcessRepositoryImpl_Factory implements Factory<ProductProcessRepositoryImpl> {
  /**
   * Queried again on every get call; the factory stores the provider, not the session manager it
   * returns.
   */
  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<ProductProcessDataSource> productProcessDataSourceProvider;

  public ProductProcessRepositoryImpl_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<ProductProcessDataSource> productProcessDataSourceProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.productProcessDataSourceProvider = productProcessDataSourceProvider;
  }

  @Override
  public ProductProcessRepositoryImpl get() {
    // The session manager is fetched before the data source, since Java evaluates arguments left
    // to right, matching the constructor's parameter order.
    return newInstance(sessionManagerProvider.get(), productProcessDataSourceProvider.get());
  }

  /**
   * Creates a factory from the given providers.
   */
  public static ProductProcessRepositoryImpl_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<ProductProcessDataSource> productProcessDataSourceProvider) {
    return new ProductProcessRepositoryImpl_Factory(sessionManagerProvider, productProcessDataSourceProvider);
  }

  /**
   * Creates a {@link ProductProcessRepositoryImpl} from the given dependencies.
   */
  public static ProductProcessRepositoryImpl newInstance(SessionManager sessionManager,
      ProductProcessDataSource productProcessDataSource) {
    return new ProductProcessRepositoryImpl(sessionManager, productProcessDataSource);
  }
}
