/*
 * Builds WaterCarboyInfoRepositoryImpl objects by taking a CarboyApiService from the stored
 * Provider each time get runs. create wraps a provider in a new factory. get resolves the service
 * at call time and passes it to newInstance, the constructor call both paths share, so every get
 * returns a new repository.
 */
package com.dorvano.water.features.carboyinfo.data.repository;

import com.dorvano.water.features.carboyinfo.data.CarboyApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WaterCarboyInfoRepositoryImpl_Factory implements Factory<WaterCarboyInfoRepositoryImpl> {
  /**
   * The provider is kept rather than a service, so the lookup happens once per get call and not
   * when the factory is built.
   */
  public final Provider<CarboyApiService> apiServiceProvider;

  public WaterCarboyInfoRepositoryImpl_Factory(Provider<CarboyApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WaterCarboyInfoRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static WaterCarboyInfoRepositoryImpl_Factory create(
      Provider<CarboyApiService> apiServiceProvider) {
    return new WaterCarboyInfoRepositoryImpl_Factory(apiServiceProvider);
  }

  public static WaterCarboyInfoRepositoryImpl newInstance(CarboyApiService apiService) {
    return new WaterCarboyInfoRepositoryImpl(apiService);
  }
}
