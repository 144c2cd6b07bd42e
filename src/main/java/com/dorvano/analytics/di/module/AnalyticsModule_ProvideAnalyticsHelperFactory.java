/*
 * Dagger factory that supplies the analytics helper from the module's singleton object. A single
 * stateless factory instance lives in a nested holder, so create() returns that same object on
 * every call. get() delegates to the static provide method, which calls the module.
 */
package com.dorvano.analytics.di.module;

import com.dorvano.analytics.helper.AnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AnalyticsModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
    public static AnalyticsModule_ProvideAnalyticsHelperFactory create() {
        return InstanceHolder.getInstance();
    }

    public static AnalyticsHelper provideAnalyticsHelper() {
        // Throws if the module's provider method returns null, so null is never handed out.
        return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.provideAnalyticsHelper());
    }

    @Override // javax.inject.Provider
    public AnalyticsHelper get() {
        return provideAnalyticsHelper();
    }

    public static final class InstanceHolder {
        /**
         * Initialized when the holder class is first loaded, so the factory is built lazily
         * without explicit locking.
         */
        public static final AnalyticsModule_ProvideAnalyticsHelperFactory instance = new AnalyticsModule_ProvideAnalyticsHelperFactory();

        public static AnalyticsModule_ProvideAnalyticsHelperFactory getInstance() {
            return instance;
        }
    }
}
