/*
 * Builds FaceRepositoryImpl instances around a FaceDataSource obtained from one stored provider.
 * get resolves the provider on each call and passes the source to newInstance, which calls the
 * FaceRepositoryImpl constructor.
 */
package com.dorvano.finance.gfkyc.dob.data.repository;

import com.dorvano.finance.gfkyc.dob.data.datasource.FaceDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Only records the scope name, because this class keeps no instance and so does no reuse of its
 * own.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class FaceRepositoryImpl_Factory implements Factory<FaceRepositoryImpl> {
  public final Provider<FaceDataSource> sourceProvider;

  public FaceRepositoryImpl_Factory(Provider<FaceDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public FaceRepositoryImpl get() {
    // Returns a new repository per call, built on whatever data source the provider yields at that
    // moment.
    return newInstance(sourceProvider.get());
  }

  public static FaceRepositoryImpl_Factory create(Provider<FaceDataSource> sourceProvider) {
    return new FaceRepositoryImpl_Factory(sourceProvider);
  }

  public static FaceRepositoryImpl newInstance(FaceDataSource source) {
    return new FaceRepositoryImpl(source);
  }
}
