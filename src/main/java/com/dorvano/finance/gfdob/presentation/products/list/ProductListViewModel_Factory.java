/*
 * Builds ProductListViewModel instances for Dagger from a SessionManager provider, either through
 * the Factory interface or directly through newInstance.
 */
package com.dorvano.finance.gfdob.presentation.products.list;

import com.dorvano.finance.gfbase.manager.SessionManager;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductListViewModel_Factory implements Factory<ProductListViewModel> {
  public final Provider<SessionManager> sessionManagerProvider;

  public ProductListViewModel_Factory(Provider<SessionManager> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ProductListViewModel get() {
    // Each call pulls from the provider and constructs a new view model with no caching here, so
    // whether the session manager is shared depends only on the provider's scope.
    return newInstance(sessionManagerProvider.get());
  }

  public static ProductListViewModel_Factory create(
      Provider<SessionManager> sessionManagerProvider) {
    return new ProductListViewModel_Factory(sessionManagerProvider);
  }

  // Constructs directly from a session manager the caller already holds, bypassing any provider.
  public static ProductListViewModel newInstance(SessionManager sessionManager) {
    return new ProductListViewModel(sessionManager);
  }
}
