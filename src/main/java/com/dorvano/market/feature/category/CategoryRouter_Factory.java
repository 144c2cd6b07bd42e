/*
 * Dagger Factory for CategoryRouter: create stores the BaseRouter provider, and each get reads it
 * and passes the value to newInstance, which calls the CategoryRouter constructor.
 */
package com.dorvano.market.feature.category;

import com.dorvano.common.feature.base.BaseRouter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CategoryRouter_Factory implements Factory<CategoryRouter> {
  public final Provider<BaseRouter> baseRouterProvider;

  public CategoryRouter_Factory(Provider<BaseRouter> baseRouterProvider) {
    this.baseRouterProvider = baseRouterProvider;
  }

  @Override
  public CategoryRouter get() {
    // A new CategoryRouter is made on every call; whether the BaseRouter inside it is shared
    // depends on that binding's scope.
    return newInstance(baseRouterProvider.get());
  }

  public static CategoryRouter_Factory create(Provider<BaseRouter> baseRouterProvider) {
    return new CategoryRouter_Factory(baseRouterProvider);
  }

  public static CategoryRouter newInstance(BaseRouter baseRouter) {
    return new CategoryRouter(baseRouter);
  }
}
