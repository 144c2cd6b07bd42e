/*
 * Builds GetProductsWithSubCategorySectionsUseCase objects for Dagger. The only dependency is a
 * coroutine dispatcher, resolved from its provider on each get() and passed to newInstance, which
 * calls the constructor.
 */
package com.dorvano.market.domain.usecase.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirDefaultDispatcher")
@DaggerGenerated
public final class GetProductsWithSubCategorySectionsUseCase_Factory implements Factory<GetProductsWithSubCategorySectionsUseCase> {
  public final Provider<CoroutineDispatcher> dispatcher;

  public GetProductsWithSubCategorySectionsUseCase_Factory(
      Provider<CoroutineDispatcher> dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public GetProductsWithSubCategorySectionsUseCase get() {
    // Every call returns a new use case. Whether the dispatcher is the same object each time
    // depends on the binding behind the provider.
    return newInstance(dispatcher.get());
  }

  public static GetProductsWithSubCategorySectionsUseCase_Factory create(
      Provider<CoroutineDispatcher> dispatcher) {
    return new GetProductsWithSubCategorySectionsUseCase_Factory(dispatcher);
  }

  public static GetProductsWithSubCategorySectionsUseCase newInstance(
      CoroutineDispatcher dispatcher) {
    return new GetProductsWithSubCategorySectionsUseCase(dispatcher);
  }
}
