package com.dorvano.core.injection.dependencies;

import com.dorvano.common.api.interceptor.changeurl.UrlConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the named proxy UrlConfigHolder. The factory is stateless, so all create() calls share
 * one instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class CoreDataStoreModule_ProvideProxyConfigHolderFactory implements Factory<UrlConfigHolder> {
    public static CoreDataStoreModule_ProvideProxyConfigHolderFactory create() {
        return CoreDataStoreModule_ProvideProxyConfigHolderFactory.InstanceHolder.getInstance();
    }

    public static UrlConfigHolder provideProxyConfigHolder() {
        return Preconditions.checkNotNullFromProvides(CoreDataStoreModule.INSTANCE.provideProxyConfigHolder());
    }

    @Override
    public UrlConfigHolder get() {
        return provideProxyConfigHolder();
    }

    // The instance is created lazily when this class is first touched. JVM class initialization
    // keeps that thread-safe.
    public static final class InstanceHolder {
        public static final CoreDataStoreModule_ProvideProxyConfigHolderFactory INSTANCE = new CoreDataStoreModule_ProvideProxyConfigHolderFactory();

        public static CoreDataStoreModule_ProvideProxyConfigHolderFactory getInstance() {
            return INSTANCE;
        }
    }
}
