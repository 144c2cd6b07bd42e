/*
 * Creates NfcRepositoryImpl objects around an NfcDataSource that is supplied through a stored
 * provider. get resolves that provider each time and passes the source to newInstance, where the
 * NfcRepositoryImpl constructor runs.
 */
package com.dorvano.finance.gfkyc.dob.data.repository;

import com.dorvano.finance.gfkyc.dob.data.datasource.NfcDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded as metadata only, since nothing in this class holds or reuses a built
 * repository.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class NfcRepositoryImpl_Factory implements Factory<NfcRepositoryImpl> {
  public final Provider<NfcDataSource> sourceProvider;

  public NfcRepositoryImpl_Factory(Provider<NfcDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public NfcRepositoryImpl get() {
    // No caching here: every call builds a new NfcRepositoryImpl over a newly resolved source.
    return newInstance(sourceProvider.get());
  }

  public static NfcRepositoryImpl_Factory create(Provider<NfcDataSource> sourceProvider) {
    return new NfcRepositoryImpl_Factory(sourceProvider);
  }

  public static NfcRepositoryImpl newInstance(NfcDataSource source) {
    return new NfcRepositoryImpl(source);
  }
}
