/*
 * Supplies a CameraApiService by taking a MoovCameraMainHelper from its one provider and passing
 * it to NetworkModule.INSTANCE.provideCameraApiService, with a null check on the result.
 */
package com.dorvano.moov.camera.impl.di;

import com.dorvano.moov.camera.impl.data.remote.api.CameraApiService;
import com.dorvano.moov.camera.shared.MoovCameraMainHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton-scoped: the component holds one CameraApiService rather than calling get() per
 * request.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideCameraApiServiceFactory implements Factory<CameraApiService> {
    /**
     * The helper is requested again on each get(), and this class keeps no CameraApiService of its
     * own, so a single instance depends on the owner caching the result.
     */
    public final Provider<MoovCameraMainHelper> helperProvider;

    public NetworkModule_ProvideCameraApiServiceFactory(Provider<MoovCameraMainHelper> helperProvider) {
        this.helperProvider = helperProvider;
    }

    @Override
    public CameraApiService get() {
        return provideCameraApiService(helperProvider.get());
    }

    /**
     * Both create and the constructor only store the provider, so the helper is not touched until
     * get() runs.
     */
    public static NetworkModule_ProvideCameraApiServiceFactory create(
            Provider<MoovCameraMainHelper> helperProvider) {
        return new NetworkModule_ProvideCameraApiServiceFactory(helperProvider);
    }

    public static CameraApiService provideCameraApiService(MoovCameraMainHelper helper) {
        // A null from provideCameraApiService throws here rather than reaching a consumer as an
        // injected null.
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideCameraApiService(helper));
    }
}
