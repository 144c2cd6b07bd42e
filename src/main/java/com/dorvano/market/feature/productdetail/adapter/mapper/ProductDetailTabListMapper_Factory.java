/*
 * A Dagger factory that builds a ProductDetailTabListMapper from two injected providers, one for a
 * coroutine dispatcher and one for a ResourceHelper. The create method wraps the providers once.
 * Each get call then reads both providers and hands the values to newInstance, which calls the
 * mapper constructor directly.
 */
package com.dorvano.market.feature.productdetail.adapter.mapper;

import com.dorvano.core.providers.resourceapi.ResourceHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records the qualifier carried by the dispatcher dependency, so the component supplies the
 * dispatcher bound under that qualifier.
 */
@QualifierMetadata("com.dorvano.getirtaxi.di.DefaultDispatcher")
@DaggerGenerated
@ScopeMetadata
public final class ProductDetailTabListMapper_Factory implements Factory<ProductDetailTabListMapper> {
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<ResourceHelper> resourceHelperProvider;

  public ProductDetailTabListMapper_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.resourceHelperProvider = resourceHelperProvider;
  }

  @Override
  public ProductDetailTabListMapper get() {
    // The providers are read on every call, in constructor-argument order, and this factory caches
    // nothing, so sharing of instances depends only on each provider's own scope.
    return newInstance(dispatcherProvider.get(), resourceHelperProvider.get());
  }

  public static ProductDetailTabListMapper_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ResourceHelper> resourceHelperProvider) {
    return new ProductDetailTabListMapper_Factory(dispatcherProvider, resourceHelperProvider);
  }

  public static ProductDetailTabListMapper newInstance(CoroutineDispatcher dispatcher,
      ResourceHelper resourceHelper) {
    return new ProductDetailTabListMapper(dispatcher, resourceHelper);
  }
}
