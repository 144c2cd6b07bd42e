/*
 * Builds MoovTutorialMainHelperImpl objects for dependency injection. The graph hands in two
 * providers, and each get() call asks both for a value and passes them to the helper's
 * constructor. Nothing is cached here, so every get() returns a new helper.
 */
package com.dorvano.getirmoov.feature.tutorial;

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
public final class MoovTutorialMainHelperImpl_Factory implements Factory<MoovTutorialMainHelperImpl> {
    public final Provider<MoovLocalDataSource> localDataSourceProvider;

    public final Provider<MoovAppTempBridge> appTempBridgeProvider;

    public MoovTutorialMainHelperImpl_Factory(Provider<MoovLocalDataSource> localDataSourceProvider,
                                              Provider<MoovAppTempBridge> appTempBridgeProvider) {
        this.localDataSourceProvider = localDataSourceProvider;
        this.appTempBridgeProvider = appTempBridgeProvider;
    }

    /**
     * The providers are queried left to right, the local data source first. If either one throws,
     * no helper is built and the exception reaches the caller.
     */
    @Override
    public MoovTutorialMainHelperImpl get() {
        return newInstance(localDataSourceProvider.get(), appTempBridgeProvider.get());
    }

    public static MoovTutorialMainHelperImpl_Factory create(
            Provider<MoovLocalDataSource> localDataSourceProvider,
            Provider<MoovAppTempBridge> appTempBridgeProvider) {
        return new MoovTutorialMainHelperImpl_Factory(localDataSourceProvider, appTempBridgeProvider);
    }

    /**
     * Skips the providers entirely, for callers that already hold both dependencies.
     */
    public static MoovTutorialMainHelperImpl newInstance(MoovLocalDataSource localDataSource,
                                                         MoovAppTempBridge appTempBridge) {
        return new MoovTutorialMainHelperImpl(localDataSource, appTempBridge);
    }
}
