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
public final class CoreDataStoreModule_ProvidePostOrderConfigHolderFactory implements Factory<UrlConfigHolder> {
    public static CoreDataStoreModule_ProvidePostOrderConfigHolderFactory create() {
        return CoreDataStoreModule_ProvidePostOrderConfigHolderFactory.InstanceHolder.getInstance();
    }

    public static UrlConfigHolder providePostOrderConfigHolder() {
        return Preconditions.checkNotNullFromProvides(CoreDataStoreModule.INSTANCE.providePostOrderConfigHolder());
    }

    @Override
    public UrlConfigHolder get() {
        return providePostOrderConfigHolder();
    }

    // Holder-class idiom: the instance is built on first access, and class initialization makes
    // that thread-safe.
    public static final class InstanceHolder {
        public static final CoreDataStoreModule_ProvidePostOrderConfigHolderFactory INSTANCE = new CoreDataStoreModule_ProvidePostOrderConfigHolderFactory();

        public static CoreDataStoreModule_ProvidePostOrderConfigHolderFactory getInstance() {
            return INSTANCE;
        }
    }
}
