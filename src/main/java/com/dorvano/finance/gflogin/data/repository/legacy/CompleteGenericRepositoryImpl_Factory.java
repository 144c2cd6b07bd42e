/*
 * Produces CompleteGenericRepositoryImpl objects whose one dependency, a
 * CompleteGenericDataSource, comes from the stored provider. The binding carries no scope. get
 * forwards the provider's value to newInstance and builds a separate repository on every call.
 */
package com.dorvano.finance.gflogin.data.repository.legacy;

import com.dorvano.finance.gflogin.data.datasource.legacy.CompleteGenericDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompleteGenericRepositoryImpl_Factory implements Factory<CompleteGenericRepositoryImpl> {
  public final Provider<CompleteGenericDataSource> completeGenericDataSourceProvider;

  public CompleteGenericRepositoryImpl_Factory(
      Provider<CompleteGenericDataSource> completeGenericDataSourceProvider) {
    this.completeGenericDataSourceProvider = completeGenericDataSourceProvider;
  }

  @Override
  public CompleteGenericRepositoryImpl get() {
    // The provider is asked again on each call rather than once in the constructor. If that
    // provider is unscoped, a later get may receive a different data source.
    return newInstance(completeGenericDataSourceProvider.get());
  }

  public static CompleteGenericRepositoryImpl_Factory create(
      Provider<CompleteGenericDataSource> completeGenericDataSourceProvider) {
    return new CompleteGenericRepositoryImpl_Factory(completeGenericDataSourceProvider);
  }

  public static CompleteGenericRepositoryImpl newInstance(
      CompleteGenericDataSource completeGenericDataSource) {
    return new CompleteGenericRepositoryImpl(completeGenericDataSource);
  }
}
