/*
 * Builds DocumentRepositoryImpl instances, each wrapping a DocumentDataSource obtained from the
 * stored provider when get() runs. create() mirrors the constructor, and newInstance allows
 * construction without a provider for callers that already hold a data source.
 */
package com.dorvano.finance.gfdob.data.repository;

import com.dorvano.finance.gfdob.data.datasource.DocumentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class DocumentRepositoryImpl_Factory implements Factory<DocumentRepositoryImpl> {
  /**
   * The field holds a provider rather than a data source, so no data source is obtained until
   * get() is first called.
   */
  public final Provider<DocumentDataSource> documentDataSourceProvider;

  public DocumentRepositoryImpl_Factory(Provider<DocumentDataSource> documentDataSourceProvider) {
    this.documentDataSourceProvider = documentDataSourceProvider;
  }

  @Override
  public DocumentRepositoryImpl get() {
    return newInstance(documentDataSourceProvider.get());
  }

  public static DocumentRepositoryImpl_Factory create(
      Provider<DocumentDataSource> documentDataSourceProvider) {
    return new DocumentRepositoryImpl_Factory(documentDataSourceProvider);
  }

  public static DocumentRepositoryImpl newInstance(DocumentDataSource documentDataSource) {
    return new DocumentRepositoryImpl(documentDataSource);
  }
}
