/*
 * Produces NfcRepositoryImpl objects whose only dependency is an NfcDataSource. get() pulls one
 * data source from the stored provider per call and passes it to newInstance, so each call
 * constructs a fresh repository; create() merely wraps the provider.
 */
package com.dorvano.finance.gfkyc.login.data.repository;

import com.dorvano.finance.gfkyc.login.data.datasource.NfcDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class NfcRepositoryImpl_Factory implements Factory<NfcRepositoryImpl> {
  public final Provider<NfcDataSource> dataSourceProvider;

  public NfcRepositoryImpl_Factory(Provider<NfcDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public NfcRepositoryImpl get() {
    // The provider is read here rather than at construction, so the data source is resolved anew
    // on every call.
    return newInstance(dataSourceProvider.get());
  }

  public static NfcRepositoryImpl_Factory create(Provider<NfcDataSource> dataSourceProvider) {
    return new NfcRepositoryImpl_Factory(dataSourceProvider);
  }

  public static NfcRepositoryImpl newInstance(NfcDataSource dataSource) {
    return new NfcRepositoryImpl(dataSource);
  }
}
