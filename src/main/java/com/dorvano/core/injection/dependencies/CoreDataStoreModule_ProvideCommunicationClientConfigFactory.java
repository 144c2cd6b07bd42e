package com.dorvano.core.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the named communication-client UrlConfigHolder. The singleton scope is only recorded
 * here. get() caches nothing and asks the module for a holder on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class CoreDataStoreModule_ProvideCommunicationClientConfigFactory implements Factory<UrlConfigHolder> {
    public static CoreDataStoreModule_ProvideCommunicationClientConfigFactory create() {
        return CoreDataStoreModule_ProvideCommunicationClientConfigFactory.InstanceHolder.getInstance();
    }

    public static UrlConfigHolder provideCommunicationClientConfig() {
        return Preconditions.f(CoreDataStoreModule.INSTANCE.provideCommunicationClientConfigHolder());
    }

    @Override
    public UrlConfigHolder get() {
        return provideCommunicationClientConfig();
    }

    // The shared instance is built the first time this holder class is used. JVM class
    // initialization makes that first access thread-safe.
    public static final class InstanceHolder {
        public static final CoreDataStoreModule_ProvideCommunicationClientConfigFactory INSTANCE = new CoreDataStoreModule_ProvideCommunicationClientConfigFactory();

        public static CoreDataStoreModule_ProvideCommunicationClientConfigFactory getInstance() {
            return INSTANCE;
        }
    }
}
