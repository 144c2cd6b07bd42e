/*
 * Produces VehiclesAndPricesMainHelperImpl objects from a local data source provider and an app
 * bridge provider. get() resolves both and calls the constructor, while newInstance does only the
 * construction. The factory keeps no state beyond the two providers, so one factory can serve many
 * get() calls, each returning a new helper.
 */
package com.dorvano.getirmoov.feature.vehiclesandprices;

import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.getirmoov.data.local.datasource.MoovLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class VehiclesAndPricesMainHelperImpl_Factory implements Factory<VehiclesAndPricesMainHelperImpl> {
    public final Provider<MoovLocalDataSource> localDataSourceProvider;

    public final Provider<MoovAppTempBridge> appTempBridgeProvider;

    /**
     * Only stores the providers and resolves no dependency until get() runs, so building the
     * factory never triggers a dependency's creation.
     */
    public VehiclesAndPricesMainHelperImpl_Factory(Provider<MoovLocalDataSource> localDataSourceProvider,
                                                   Provider<MoovAppTempBridge> appTempBridgeProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.appTempBridgeProvider = appTempBridgeProvider;
    }

    @Override
    public VehiclesAndPricesMainHelperImpl get() {
        return newInstance(localDataSourceProvider.get(), appTempBridgeProvider.get());
    }

    public static VehiclesAndPricesMainHelperImpl_Factory create(
            Provider<MoovLocalDataSource> localDataSourceProvider,
            Provider<MoovAppTempBridge> appTempBridgeProvider) {
        return new VehiclesAndPricesMainHelperImpl_Factory(localDataSourceProvider, appTempBridgeProvider);
    }

    /**
     * Argument order must match the helper's constructor: data source first, then bridge.
     */
    public static VehiclesAndPricesMainHelperImpl newInstance(MoovLocalDataSource localDataSource,
                                                              MoovAppTempBridge appTempBridge) {
        return new VehiclesAndPricesMainHelperImpl(localDataSource, appTempBridge);
    }
}
