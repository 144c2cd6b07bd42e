/*
 * Creates WebViewMainHelperImpl objects that depend only on the app bridge. get() fetches a bridge
 * from its provider and builds a new helper around it each time.
 */
package com.dorvano.getirmoov.feature.webview;

import com.dorvano.getirmoov.common.MoovAppTempBridge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class WebViewMainHelperImpl_Factory implements Factory<WebViewMainHelperImpl> {
    public final Provider<MoovAppTempBridge> appTempBridgeProvider;

    public WebViewMainHelperImpl_Factory(Provider<MoovAppTempBridge> appTempBridgeProvider) {
        this.appTempBridgeProvider = appTempBridgeProvider;
    }

    /**
     * Each call queries the provider again, so two get() calls may yield helpers that share one
     * bridge or hold different ones, depending on how that binding is scoped.
     */
    @Override
    public WebViewMainHelperImpl get() {
        return newInstance(appTempBridgeProvider.get());
    }

    public static WebViewMainHelperImpl_Factory create(
            Provider<MoovAppTempBridge> appTempBridgeProvider) {
        return new WebViewMainHelperImpl_Factory(appTempBridgeProvider);
    }

    public static WebViewMainHelperImpl newInstance(MoovAppTempBridge appTempBridge) {
        return new WebViewMainHelperImpl(appTempBridge);
    }
}
