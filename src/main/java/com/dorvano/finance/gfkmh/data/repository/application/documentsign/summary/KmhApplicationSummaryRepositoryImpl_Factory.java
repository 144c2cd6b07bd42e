/*
 * Creates KmhApplicationSummaryRepositoryImpl objects for Dagger from a provider of
 * KmhApplicationSummaryDataSource. get asks the stored provider for a data source at call time and
 * forwards it to newInstance, which runs the constructor; create is the static entry point that
 * sets up the factory around that provider.
 */
package com.dorvano.finance.gfkmh.data.repository.application.documentsign.summary;

import com.dorvano.finance.gfkmh.data.datasource.application.documentsign.summary.KmhApplicationSummaryDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KmhApplicationSummaryRepositoryImpl_Factory implements Factory<KmhApplicationSummaryRepositoryImpl> {
  public final Provider<KmhApplicationSummaryDataSource> sourceProvider;

  public KmhApplicationSummaryRepositoryImpl_Factory(
      Provider<KmhApplicationSummaryDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public KmhApplicationSummaryRepositoryImpl get() {
    // Returns a distinct repository object on each call, because nothing built here is kept for
    // reuse.
    return newInstance(sourceProvider.get());
  }

  public static KmhApplicationSummaryRepositoryImpl_Factory create(
      Provider<KmhApplicationSummaryDataSource> sourceProvider) {
    return new KmhApplicationSummaryRepositoryImpl_Factory(sourceProvider);
  }

  public static KmhApplicationSummaryRepositoryImpl newInstance(
      KmhApplicationSummaryDataSource source) {
    return new KmhApplicationSummaryRepositoryImpl(source);
  }
}
