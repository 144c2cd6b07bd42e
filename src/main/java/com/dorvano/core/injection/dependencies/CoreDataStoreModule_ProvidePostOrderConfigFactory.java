package com.dorvano.core.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the named post-order UrlConfigHolder. It has no inputs, so every create() call returns
 * the same shared instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class CoreDataStoreModule_ProvidePostOrderConfigFactory implements Factory<UrlConfigHolder> {
    public static CoreDataStoreModule_ProvidePostOrderConfigFactory create() {
        return CoreDataStoreModule_ProvidePostOrderConfigFactory.InstanceHolder.getInstance();
    }

    public static UrlConfigHolder providePostOrderConfig() {
        return Preconditions.f(CoreDataStoreModule.INSTANCE.providePostOrderConfigHolder());
    }

    @Override
    public UrlConfigHolder get() {
        return providePostOrderConfig();
    }

    // Holder-class idiom: the instance is built on first access, and class initialization makes
    // that thread-safe.
    public static final class InstanceHolder {
        public static final CoreDataStoreModule_ProvidePostOrderConfigFactory INSTANCE = new CoreDataStoreModule_ProvidePostOrderConfigFactory();

        public static CoreDataStoreModule_ProvidePostOrderConfigFactory getInstance() {
            return INSTANCE;
        }
    }
}
