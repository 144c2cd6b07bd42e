/*
 * Creates MoovEventHelperImpl objects from an analytics helper provider and an app bridge
 * provider. The scope metadata marks the binding as singleton, but get() itself builds a new
 * helper on every call. Keeping a single instance therefore depends on the code that wraps this
 * factory.
 */
package com.dorvano.getirmoov.util.helper;

import com.dorvano.analytics.helper.AnalyticsHelper;
import com.dorvano.getirmoov.common.MoovAppTempBridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class MoovEventHelperImpl_Factory implements Factory<MoovEventHelperImpl> {
    public final Provider<AnalyticsHelper> analyticsHelperProvider;

    public final Provider<MoovAppTempBridge> appTempBridgeProvider;

    public MoovEventHelperImpl_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
                                       Provider<MoovAppTempBridge> appTempBridgeProvider) {
        this.analyticsHelperProvider = analyticsHelperProvider;
        this.appTempBridgeProvider = appTempBridgeProvider;
    }

    /**
     * The analytics helper is resolved before the bridge. If either provider throws, no helper is
     * created.
     */
    @Override
    public MoovEventHelperImpl get() {
        return newInstance(analyticsHelperProvider.get(), appTempBridgeProvider.get());
    }

    public static MoovEventHelperImpl_Factory create(
            Provider<AnalyticsHelper> analyticsHelperProvider,
            Provider<MoovAppTempBridge> appTempBridgeProvider) {
        return new MoovEventHelperImpl_Factory(analyticsHelperProvider, appTempBridgeProvider);
    }

    /**
     * Takes resolved dependencies directly, for building a helper without any provider lookup.
     */
    public static MoovEventHelperImpl newInstance(AnalyticsHelper analyticsHelper,
                                                  MoovAppTempBridge appTempBridge) {
        return new MoovEventHelperImpl(analyticsHelper, appTempBridge);
    }
}
