/*
 * Builds KmhApplicationExecuteRepositoryImpl instances for Dagger by wrapping one provider of
 * KmhApplicationExecuteDataSource. The provider is kept in a final field set by the constructor or
 * by create; get resolves it when called and hands the result to newInstance, which invokes the
 * repository constructor.
 */
package com.dorvano.finance.gfkmh.data.repository.application.documentsign.execute;

import com.dorvano.finance.gfkmh.data.datasource.application.documentsign.execute.KmhApplicationExecuteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class KmhApplicationExecuteRepositoryImpl_Factory implements Factory<KmhApplicationExecuteRepositoryImpl> {
  public final Provider<KmhApplicationExecuteDataSource> sourceProvider;

  public KmhApplicationExecuteRepositoryImpl_Factory(
      Provider<KmhApplicationExecuteDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public KmhApplicationExecuteRepositoryImpl get() {
    return newInstance(sourceProvider.get());
  }

  public static KmhApplicationExecuteRepositoryImpl_Factory create(
      Provider<KmhApplicationExecuteDataSource> sourceProvider) {
    return new KmhApplicationExecuteRepositoryImpl_Factory(sourceProvider);
  }

  /**
   * Takes a data source that is already resolved, so it can build the repository directly without
   * going through a provider.
   */
  public static KmhApplicationExecuteRepositoryImpl newInstance(
      KmhApplicationExecuteDataSource source) {
    return new KmhApplicationExecuteRepositoryImpl(source);
  }
}
