/*
 * Produces KmhSaveApplicationRepositoryImpl objects for Dagger from a single
 * KmhSaveApplicationDataSource provider. get fetches a data source when called and hands it to
 * newInstance, which invokes the repository constructor; create and the public constructor both
 * only store the provider.
 */
package com.dorvano.finance.gfkmh.data.repository.application.input;

import com.dorvano.finance.gfkmh.data.datasource.application.input.KmhSaveApplicationDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KmhSaveApplicationRepositoryImpl_Factory implements Factory<KmhSaveApplicationRepositoryImpl> {
  /**
   * Final and assigned only in the constructor, so the factory draws from the same provider for
   * its whole life.
   */
  public final Provider<KmhSaveApplicationDataSource> sourceProvider;

  public KmhSaveApplicationRepositoryImpl_Factory(
      Provider<KmhSaveApplicationDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public KmhSaveApplicationRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static KmhSaveApplicationRepositoryImpl_Factory create(
      Provider<KmhSaveApplicationDataSource> sourceProvider) {
    return new KmhSaveApplicationRepositoryImpl_Factory(sourceProvider);
  }

  public static KmhSaveApplicationRepositoryImpl newInstance(
      KmhSaveApplicationDataSource source) {
    return new KmhSaveApplicationRepositoryImpl(source);
  }
}
