/*
 * Supplies DamageRemoteDataSourceImpl instances to Dagger. The component passes a DamageApiService
 * provider to create(), and each get() pulls a service from that provider and hands it to
 * newInstance, which calls the constructor.
 */
package com.dorvano.moov.damage.impl.data.remote.datasource;

import com.dorvano.moov.damage.impl.data.remote.api.DamageApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DamageRemoteDataSourceImpl_Factory implements Factory<DamageRemoteDataSourceImpl> {
  public final Provider apiServiceProvider;

  public DamageRemoteDataSourceImpl_Factory(Provider<DamageApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DamageRemoteDataSourceImpl get() {
    // The field is a raw Provider, so this cast restores the service type. A new data source is
    // built on every call.
    return newInstance((DamageApiService) apiServiceProvider.get());
  }

  public static DamageRemoteDataSourceImpl_Factory create(
      Provider<DamageApiService> apiServiceProvider) {
    return new DamageRemoteDataSourceImpl_Factory(apiServiceProvider);
  }

  public static DamageRemoteDataSourceImpl newInstance(DamageApiService apiService) {
    return new DamageRemoteDataSourceImpl(apiService);
  }
}
