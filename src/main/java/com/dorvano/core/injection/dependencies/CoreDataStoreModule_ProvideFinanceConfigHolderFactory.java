package com.dorvano.core.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the named finance/loyalty UrlConfigHolder, backed by the module's
 * provideFinanceConfigHolder. It has no dependencies, so one stateless instance is enough.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class CoreDataStoreModule_ProvideFinanceConfigHolderFactory implements Factory<UrlConfigHolder> {
    public static CoreDataStoreModule_ProvideFinanceConfigHolderFactory create() {
        return CoreDataStoreModule_ProvideFinanceConfigHolderFactory.InstanceHolder.getInstance();
    }

    public static UrlConfigHolder provideFinanceConfigHolder() {
        return Preconditions.checkNotNullFromProvides(CoreDataStoreModule.INSTANCE.provideFinanceConfigHolder());
    }

    @Override
    public UrlConfigHolder get() {
        return provideFinanceConfigHolder();
    }

    // Created lazily on first access. JVM class initialization keeps that thread-safe.
    public static final class InstanceHolder {
        public static final CoreDataStoreModule_ProvideFinanceConfigHolderFactory INSTANCE = new CoreDataStoreModule_ProvideFinanceConfigHolderFactory();

        public static CoreDataStoreModule_ProvideFinanceConfigHolderFactory getInstance() {
            return INSTANCE;
        }
    }
}
