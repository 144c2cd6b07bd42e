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
public final class CoreDataStoreModule_ProvideProxyConfigFactory implements Factory<UrlConfigHolder> {
    public static CoreDataStoreModule_ProvideProxyConfigFactory create() {
        return CoreDataStoreModule_ProvideProxyConfigFactory.InstanceHolder.getInstance();
    }

    public static UrlConfigHolder provideProxyConfig() {
        return Preconditions.f(CoreDataStoreModule.INSTANCE.provideProxyConfigHolder());
    }

    @Override
    public UrlConfigHolder get() {
        return provideProxyConfig();
    }

    // The instance is created lazily when this class is first touched. JVM class initialization
    // keeps that thread-safe.
    public static final class InstanceHolder {
        public static final CoreDataStoreModule_ProvideProxyConfigFactory INSTANCE = new CoreDataStoreModule_ProvideProxyConfigFactory();

        public static CoreDataStoreModule_ProvideProxyConfigFactory getInstance() {
            return INSTANCE;
        }
    }
}
