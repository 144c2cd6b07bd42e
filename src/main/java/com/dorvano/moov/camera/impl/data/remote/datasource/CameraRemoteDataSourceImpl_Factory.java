/*
 * Supplies CameraRemoteDataSourceImpl objects to Dagger, each built around a CameraApiService
 * taken from apiServiceProvider when get runs.
 */
package com.dorvano.moov.camera.impl.data.remote.datasource;

import com.dorvano.moov.camera.impl.data.remote.api.CameraApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraRemoteDataSourceImpl_Factory implements Factory<CameraRemoteDataSourceImpl> {
    /**
     * Kept as a provider so the API service is resolved per get call rather than once when this
     * factory is made.
     */
    public final Provider<CameraApiService> apiServiceProvider;

    public CameraRemoteDataSourceImpl_Factory(Provider<CameraApiService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public CameraRemoteDataSourceImpl get() {
        return newInstance(apiServiceProvider.get());
    }

    public static CameraRemoteDataSourceImpl_Factory create(
            Provider<CameraApiService> apiServiceProvider) {
        return new CameraRemoteDataSourceImpl_Factory(apiServiceProvider);
    }

    /**
     * Used by get as well, so both paths construct the data source identically.
     */
    public static CameraRemoteDataSourceImpl newInstance(CameraApiService apiService) {
        return new CameraRemoteDataSourceImpl(apiService);
    }
}
