/*
 * Builds RentalRepositoryImpl objects from two providers, a RentalDataSource and a
 * CoroutineDispatcher. Both are resolved on each get() and handed to the constructor in that
 * order.
 */
package com.dorvano.moov.rental.impl.data.remote.repository;

import com.dorvano.moov.rental.impl.data.remote.datasource.RentalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata names an IODispatcher qualifier, so the dispatcher supplied here is the
 * one bound under that qualifier, not just any CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.dorvano.moov.core.api.IODispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RentalRepositoryImpl_Factory implements Factory<RentalRepositoryImpl> {
  public final Provider<RentalDataSource> dataSourceProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public RentalRepositoryImpl_Factory(Provider<RentalDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public RentalRepositoryImpl get() {
    // Java evaluates arguments left to right, so the data source is fetched before the dispatcher,
    // and every call builds a new repository.
    return newInstance(dataSourceProvider.get(), dispatcherProvider.get());
  }

  public static RentalRepositoryImpl_Factory create(Provider<RentalDataSource> dataSourceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RentalRepositoryImpl_Factory(dataSourceProvider, dispatcherProvider);
  }

  public static RentalRepositoryImpl newInstance(RentalDataSource dataSource,
      CoroutineDispatcher dispatcher) {
    return new RentalRepositoryImpl(dataSource, dispatcher);
  }
}
