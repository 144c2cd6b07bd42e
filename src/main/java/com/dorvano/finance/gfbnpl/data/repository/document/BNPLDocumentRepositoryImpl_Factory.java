/*
 * Supplies BNPLDocumentRepositoryImpl instances through Dagger's Factory interface. The single
 * dependency, a BNPLDocumentDataSource, is taken from the stored provider when get is called, not
 * when the factory is built. create and the public constructor wrap the provider in the same way.
 */
package com.dorvano.finance.gfbnpl.data.repository.document;

import com.dorvano.finance.gfbnpl.data.datasource.document.BNPLDocumentDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BNPLDocumentRepositoryImpl_Factory implements Factory<BNPLDocumentRepositoryImpl> {
  public final Provider<BNPLDocumentDataSource> dataSourceProvider;

  public BNPLDocumentRepositoryImpl_Factory(Provider<BNPLDocumentDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public BNPLDocumentRepositoryImpl get() {
    // Nothing is cached, so every call builds a fresh repository around whatever data source the
    // provider returns at that moment.
    return newInstance(dataSourceProvider.get());
  }

  public static BNPLDocumentRepositoryImpl_Factory create(
      Provider<BNPLDocumentDataSource> dataSourceProvider) {
    return new BNPLDocumentRepositoryImpl_Factory(dataSourceProvider);
  }

  public static BNPLDocumentRepositoryImpl newInstance(BNPLDocumentDataSource dataSource) {
    return new BNPLDocumentRepositoryImpl(dataSource);
  }
}
