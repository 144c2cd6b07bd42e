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
public final class AnalyticsModule_ProvideGoogleFactory implements Factory<GoogleProvider> {
    public static AnalyticsModule_ProvideGoogleFactory create() {
        return InstanceHolder.getInstance();
    }

    public static GoogleProvider provideGoogle() {
        return Preconditions.f(AnalyticsModule.INSTANCE.provideGoogleProvider());
    }

    @Override // javax.inject.Provider
    public GoogleProvider get() {
        return provideGoogle();
    }

    /**
     * This factory is stateless, so a single holder-created instance is shared. It is built on the
     * first getInstance call and only once.
     */
    public static final class InstanceHolder {
        public static final AnalyticsModule_ProvideGoogleFactory instance = new AnalyticsModule_ProvideGoogleFactory();

        public static AnalyticsModule_ProvideGoogleFactory getInstance() {
            return instance;
        }
    }
}
