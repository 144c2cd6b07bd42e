/*
 * Creates BiometricRepositoryImpl objects wrapped around a BiometricDataSource taken from a single
 * provider. The provider is stored by the constructor or create. It is resolved in get, which
 * passes the source to newInstance, where the BiometricRepositoryImpl constructor is called.
 */
package com.dorvano.finance.gfkyc.dob.data.repository;

import com.dorvano.finance.gfkyc.dob.data.datasource.BiometricDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope name is carried only as metadata, and get below still constructs a new repository on
 * every call.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class BiometricRepositoryImpl_Factory implements Factory<BiometricRepositoryImpl> {
  public final Provider<BiometricDataSource> sourceProvider;

  public BiometricRepositoryImpl_Factory(Provider<BiometricDataSource> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  @Override
  public BiometricRepositoryImpl get() {
    // Asks the provider for a data source each time, so the source instance depends entirely on
    // that provider.
    return newInstance(sourceProvider.get());
  }

  public static BiometricRepositoryImpl_Factory create(
      Provider<BiometricDataSource> sourceProvider) {
    return new BiometricRepositoryImpl_Factory(sourceProvider);
  }

  public static BiometricRepositoryImpl newInstance(BiometricDataSource source) {
    return new BiometricRepositoryImpl(source);
  }
}
