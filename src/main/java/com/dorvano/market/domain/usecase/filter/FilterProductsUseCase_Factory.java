/*
 * Builds FilterProductsUseCase objects for Dagger from two providers: a FilterUIToTopBarUIMapper
 * and a coroutine dispatcher. get() resolves both and passes them to newInstance, the one place
 * the use case constructor is called. create just wraps the providers in a new factory.
 */
package com.dorvano.market.domain.usecase.filter;

import com.dorvano.market.ui.mapper.FilterUIToTopBarUIMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.dorvano.commonlibrary.di.module.GetirIoDispatcher")
@DaggerGenerated
public final class FilterProductsUseCase_Factory implements Factory<FilterProductsUseCase> {
  public final Provider<FilterUIToTopBarUIMapper> filterUIToTopBarUIMapper;

  public final Provider<CoroutineDispatcher> dispatcher;

  public FilterProductsUseCase_Factory(Provider<FilterUIToTopBarUIMapper> filterUIToTopBarUIMapper,
      Provider<CoroutineDispatcher> dispatcher) {
    this.filterUIToTopBarUIMapper = filterUIToTopBarUIMapper;
    this.dispatcher = dispatcher;
  }

  @Override
  public FilterProductsUseCase get() {
    // No scope is recorded on this factory, so each call constructs a new use case. The mapper and
    // dispatcher are whatever their own bindings return at that time.
    return newInstance(filterUIToTopBarUIMapper.get(), dispatcher.get());
  }

  public static FilterProductsUseCase_Factory create(
      Provider<FilterUIToTopBarUIMapper> filterUIToTopBarUIMapper,
      Provider<CoroutineDispatcher> dispatcher) {
    return new FilterProductsUseCase_Factory(filterUIToTopBarUIMapper, dispatcher);
  }

  public static FilterProductsUseCase newInstance(FilterUIToTopBarUIMapper filterUIToTopBarUIMapper,
      CoroutineDispatcher dispatcher) {
    return new FilterProductsUseCase(filterUIToTopBarUIMapper, dispatcher);
  }
}
