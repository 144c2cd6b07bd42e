/*
 * Dagger factory for the FirebaseProvider, which needs no dependencies. create returns the shared
 * holder instance, and get calls AnalyticsModule.provideFirebaseProvider through the static
 * method.
 */
package com.dorvano.analytics.di.module;

import com.dorvano.analytics.providers.firebase.FirebaseProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AnalyticsModule_ProvideFirebaseProviderFactory implements Factory<FirebaseProvider> {
    public static AnalyticsModule_ProvideFirebaseProviderFactory create() {
        // Returns the holder's instance, so create never allocates.
        return InstanceHolder.getInstance();
    }

    public static FirebaseProvider provideFirebaseProvider() {
        // A null from the module method becomes a NullPointerException here instead of a null
        // provider.
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideFirebaseProvider());
    }

    @Override // javax.inject.Provider
    public FirebaseProvider get() {
        // Not cached: each get asks the module for a provider again, whatever the Singleton scope
        // metadata says.
        return provideFirebaseProvider();
    }

    /**
     * This factory has no fields, so one lazily created instance can serve every caller. Class
     * initialization makes that single creation thread-safe.
     */
    public static final class InstanceHolder {
        public static final AnalyticsModule_ProvideFirebaseProviderFactory instance = new AnalyticsModule_ProvideFirebaseProviderFactory();

        public static AnalyticsModule_ProvideFirebaseProviderFactory getInstance() {
            return instance;
        }
    }
}
