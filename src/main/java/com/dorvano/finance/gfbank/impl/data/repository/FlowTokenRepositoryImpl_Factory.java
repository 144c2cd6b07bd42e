/*
 * Wraps a FlowTokenDataSource in a FlowTokenRepositoryImpl. Each get() asks the source provider
 * for a data source and builds a new repository around it, so whether repositories share one
 * source depends on how that provider is scoped.
 */
package com.dorvano.finance.gfbank.impl.data.repository;

import com.dorvano.finance.gfbank.impl.data.datasource.FlowTokenDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata marks the binding as unscoped, so Dagger calls get() for every injection
 * point and each one receives its own repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FlowTokenRepositoryImpl_Factory implements Factory<FlowTokenRepositoryImpl> {
  public final Provider<FlowTokenDataSource> sourceProvider;

  public FlowTokenRepositoryImpl_Factory(Provider<FlowTokenDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public FlowTokenRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static FlowTokenRepositoryImpl_Factory create(
      Provider<FlowTokenDataSource> sourceProvider) {
    return new FlowTokenRepositoryImpl_Factory(sourceProvider);
  }

  public static FlowTokenRepositoryImpl newInstance(FlowTokenDataSource source) {
    return new FlowTokenRepositoryImpl(source);
  }
}
