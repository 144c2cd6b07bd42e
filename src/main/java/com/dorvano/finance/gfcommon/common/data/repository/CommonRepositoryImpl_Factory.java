/*
 * Supplies CommonRepositoryImpl objects for dependency injection. get() resolves the single
 * CommonDataSource provider and hands the value to newInstance, which calls the constructor.
 * Nothing is cached here, so each get() yields a new repository; the activity-retained scope
 * metadata is left for the enclosing component to apply.
 */
package com.dorvano.finance.gfcommon.common.data.repository;

import com.dorvano.finance.gfcommon.common.data.datasource.CommonDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class CommonRepositoryImpl_Factory implements Factory<CommonRepositoryImpl> {
  public final Provider<CommonDataSource> commonDataSourceProvider;

  public CommonRepositoryImpl_Factory(Provider<CommonDataSource> commonDataSourceProvider) {
    this.commonDataSourceProvider = commonDataSourceProvider;
  }

  @Override
  public CommonRepositoryImpl get() {
    return newInstance(commonDataSourceProvider.get());
  }

  public static CommonRepositoryImpl_Factory create(
      Provider<CommonDataSource> commonDataSourceProvider) {
    return new CommonRepositoryImpl_Factory(commonDataSourceProvider);
  }

  /**
   * Accepts a resolved data source and bypasses the provider, so any CommonDataSource instance can
   * be passed in directly.
   */
  public static CommonRepositoryImpl newInstance(CommonDataSource commonDataSource) {
    return new CommonRepositoryImpl(commonDataSource);
  }
}
