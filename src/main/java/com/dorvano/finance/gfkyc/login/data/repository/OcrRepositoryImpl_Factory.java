/*
 * Creates OcrRepositoryImpl objects from a single OcrDataSource. The provider passed to create()
 * or the constructor is stored untouched. Each get() resolves it once and forwards the result to
 * newInstance, which calls the constructor, so nothing is cached across calls.
 */
package com.dorvano.finance.gfkyc.login.data.repository;

import com.dorvano.finance.gfkyc.login.data.datasource.OcrDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class OcrRepositoryImpl_Factory implements Factory<OcrRepositoryImpl> {
  public final Provider<OcrDataSource> dataSourceProvider;

  public OcrRepositoryImpl_Factory(Provider<OcrDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OcrRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static OcrRepositoryImpl_Factory create(Provider<OcrDataSource> dataSourceProvider) {
    return new OcrRepositoryImpl_Factory(dataSourceProvider);
  }

  /**
   * Usable directly when a data source is already at hand, bypassing the provider.
   */
  public static OcrRepositoryImpl newInstance(OcrDataSource dataSource) {
    return new OcrRepositoryImpl(dataSource);
  }
}
