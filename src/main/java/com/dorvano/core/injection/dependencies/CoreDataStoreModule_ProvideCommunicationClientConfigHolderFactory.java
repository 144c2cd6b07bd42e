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
public final class CoreDataStoreModule_ProvideCommunicationClientConfigHolderFactory implements Factory<UrlConfigHolder> {
    public static CoreDataStoreModule_ProvideCommunicationClientConfigHolderFactory create() {
        return CoreDataStoreModule_ProvideCommunicationClientConfigHolderFactory.InstanceHolder.getInstance();
    }

    public static UrlConfigHolder provideCommunicationClientConfigHolder() {
        return Preconditions.checkNotNullFromProvides(CoreDataStoreModule.INSTANCE.provideCommunicationClientConfigHolder());
    }

    @Override
    public UrlConfigHolder get() {
        return provideCommunicationClientConfigHolder();
    }

    // The shared instance is built the first time this holder class is used. JVM class
    // initialization makes that first access thread-safe.
    public static final class InstanceHolder {
        public static final CoreDataStoreModule_ProvideCommunicationClientConfigHolderFactory INSTANCE = new CoreDataStoreModule_ProvideCommunicationClientConfigHolderFactory();

        public static CoreDataStoreModule_ProvideCommunicationClientConfigHolderFactory getInstance() {
            return INSTANCE;
        }
    }
}
