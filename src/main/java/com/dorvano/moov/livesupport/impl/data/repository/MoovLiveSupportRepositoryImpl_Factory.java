/*
 * Supplies MoovLiveSupportRepositoryImpl to Dagger and connects it to a LiveSupportDataSource
 * taken from the injected provider. get() fetches the data source and passes it to newInstance,
 * the only place here that calls the constructor, while create wraps a provider in a new factory.
 */
package com.dorvano.moov.livesupport.impl.data.repository;

import com.dorvano.moov.livesupport.impl.data.remote.datasource.LiveSupportDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MoovLiveSupportRepositoryImpl_Factory implements Factory<MoovLiveSupportRepositoryImpl> {
  public final Provider<LiveSupportDataSource> dataSourceProvider;

  public MoovLiveSupportRepositoryImpl_Factory(
      Provider<LiveSupportDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public MoovLiveSupportRepositoryImpl get() {
    // Each get() builds a new repository, because this factory keeps no instance of its own.
    return newInstance(dataSourceProvider.get());
  }

  public static MoovLiveSupportRepositoryImpl_Factory create(
      Provider<LiveSupportDataSource> dataSourceProvider) {
    return new MoovLiveSupportRepositoryImpl_Factory(dataSourceProvider);
  }

  public static MoovLiveSupportRepositoryImpl newInstance(LiveSupportDataSource dataSource) {
    return new MoovLiveSupportRepositoryImpl(dataSource);
  }
}
