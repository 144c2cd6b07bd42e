/*
 * Dagger factory for MoovUserRepositoryImpl, which depends only on a MoovLocalDataSource. The
 * stored provider is resolved on every get, and the result goes through newInstance to the
 * constructor, so each get yields a new repository.
 */
package com.dorvano.getirmoov.data.repository;

import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped and its argument as
 * unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovUserRepositoryImpl_Factory implements Factory<MoovUserRepositoryImpl> {
  public final Provider<MoovLocalDataSource> localDataSourceProvider;

  public MoovUserRepositoryImpl_Factory(Provider<MoovLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MoovUserRepositoryImpl get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static MoovUserRepositoryImpl_Factory create(
      Provider<MoovLocalDataSource> localDataSourceProvider) {
    return new MoovUserRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static MoovUserRepositoryImpl newInstance(MoovLocalDataSource localDataSource) {
    return new MoovUserRepositoryImpl(localDataSource);
  }
}
