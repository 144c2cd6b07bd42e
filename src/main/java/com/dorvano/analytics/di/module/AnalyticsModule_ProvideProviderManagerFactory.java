/*
 * Dagger factory for the ProviderManager, which takes no dependencies. create returns the shared
 * holder instance, and get builds through the static provideProviderManager, which wraps
 * AnalyticsModule.provideProviderManager.
 */
package com.dorvano.analytics.di.module;

import com.dorvano.analytics.util.ProviderManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AnalyticsModule_ProvideProviderManagerFactory implements Factory<ProviderManager> {
    public static AnalyticsModule_ProvideProviderManagerFactory create() {
        // No allocation: every create caller gets the same holder instance.
        return InstanceHolder.getInstance();
    }

    public static ProviderManager provideProviderManager() {
        // A null from the module method is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideProviderManager());
    }

    @Override // javax.inject.Provider
    public ProviderManager get() {
        // Each get calls the module again; the Singleton scope metadata adds no caching inside
        // this class.
        return provideProviderManager();
    }

    /**
     * Stateless factory, shared through a holder that creates it once, on the first getInstance
     * call, under JVM class-initialization guarantees.
     */
    public static final class InstanceHolder {
        public static final AnalyticsModule_ProvideProviderManagerFactory instance = new AnalyticsModule_ProvideProviderManagerFactory();

        public static AnalyticsModule_ProvideProviderManagerFactory getInstance() {
            return instance;
        }
    }
}
