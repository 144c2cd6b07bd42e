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
public final class AnalyticsModule_ProvideFirebaseFactory implements Factory<FirebaseProvider> {
    public static AnalyticsModule_ProvideFirebaseFactory create() {
        return InstanceHolder.getInstance();
    }

    public static FirebaseProvider provideFirebase() {
        return Preconditions.f(AnalyticsModule.INSTANCE.provideFirebaseProvider());
    }

    @Override // javax.inject.Provider
    public FirebaseProvider get() {
        return provideFirebase();
    }

    /**
     * This factory has no fields, so one lazily created instance can serve every caller. Class
     * initialization makes that single creation thread-safe.
     */
    public static final class InstanceHolder {
        public static final AnalyticsModule_ProvideFirebaseFactory instance = new AnalyticsModule_ProvideFirebaseFactory();

        public static AnalyticsModule_ProvideFirebaseFactory getInstance() {
            return instance;
        }
    }
}
