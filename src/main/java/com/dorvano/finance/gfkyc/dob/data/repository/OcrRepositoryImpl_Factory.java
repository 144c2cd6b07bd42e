/*
 * Produces OcrRepositoryImpl instances wrapping an OcrDataSource taken from one provider. The
 * provider is kept as a field and is only resolved in get. get passes the resolved source to
 * newInstance, which calls the OcrRepositoryImpl constructor.
 */
package com.dorvano.finance.gfkyc.dob.data.repository;

import com.dorvano.finance.gfkyc.dob.data.datasource.OcrDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope name is metadata here, and this class stores no repository to return again.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class OcrRepositoryImpl_Factory implements Factory<OcrRepositoryImpl> {
  public final Provider<OcrDataSource> sourceProvider;

  public OcrRepositoryImpl_Factory(Provider<OcrDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public OcrRepositoryImpl get() {
    // Builds a new OcrRepositoryImpl on each call, over the source the provider returns at that
    // moment.
    return newInstance(sourceProvider.get());
  }

  public static OcrRepositoryImpl_Factory create(Provider<OcrDataSource> sourceProvider) {
    return new OcrRepositoryImpl_Factory(sourceProvider);
  }

  public static OcrRepositoryImpl newInstance(OcrDataSource source) {
    return new OcrRepositoryImpl(source);
  }
}
