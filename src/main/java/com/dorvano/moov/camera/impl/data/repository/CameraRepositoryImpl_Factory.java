/*
 * Supplies CameraRepositoryImpl objects to Dagger, handing each a CameraRemoteDataSource obtained
 * from remoteDataSourceProvider at the time get is called.
 */
package com.dorvano.moov.camera.impl.data.repository;

import com.dorvano.moov.camera.impl.data.remote.datasource.CameraRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CameraRepositoryImpl_Factory implements Factory<CameraRepositoryImpl> {
    /**
     * Typed by CameraRemoteDataSource rather than a concrete class; which object it yields is set
     * wherever this provider is built.
     */
    public final Provider<CameraRemoteDataSource> remoteDataSourceProvider;

    public CameraRepositoryImpl_Factory(
            Provider<CameraRemoteDataSource> remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public CameraRepositoryImpl get() {
        // One provider lookup per repository, so whether repositories share a data source depends
        // on that provider's scoping.
        return newInstance(remoteDataSourceProvider.get());
    }

    public static CameraRepositoryImpl_Factory create(
            Provider<CameraRemoteDataSource> remoteDataSourceProvider) {
        return new CameraRepositoryImpl_Factory(remoteDataSourceProvider);
    }

    public static CameraRepositoryImpl newInstance(CameraRemoteDataSource remoteDataSource) {
        return new CameraRepositoryImpl(remoteDataSource);
    }
}
