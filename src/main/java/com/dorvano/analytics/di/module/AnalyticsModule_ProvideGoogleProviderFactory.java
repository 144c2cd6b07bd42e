/*
 * Dagger factory for the GoogleProvider. It has no inputs, so create hands out the holder's single
 * instance, and get calls AnalyticsModule.provideGoogleProvider through the static method.
 */
package com.dorvano.analytics.di.module;

import com.dorvano.analytics.providers.google.GoogleProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AnalyticsModule_ProvideGoogleProviderFactory implements Factory<GoogleProvider> {
    public static AnalyticsModule_ProvideGoogleProviderFactory create() {
        // Same instance every time; create never constructs a factory.
        return InstanceHolder.getInstance();
    }

    public static GoogleProvider provideGoogleProvider() {
        // Fails with NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideGoogleProvider());
    }

    @Override // javax.inject.Provider
    public GoogleProvider get() {
        // A fresh module call per get; caching for the Singleton scope is not done by this class.
        return provideGoogleProvider();
    }

    /**
     * This factory is stateless, so a single holder-created instance is shared. It is built on the
     * first getInstance call and only once.
     */
    public static final class InstanceHolder {
        public static final AnalyticsModule_ProvideGoogleProviderFactory instance = new AnalyticsModule_ProvideGoogleProviderFactory();

        public static AnalyticsModule_ProvideGoogleProviderFactory getInstance() {
            return instance;
        }
    }
}
