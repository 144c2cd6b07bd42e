/*
 * Dagger factory for BannersProviderImpl, which needs no dependencies: create returns one shared
 * factory, while get builds a new instance on every call and leaves the Singleton scope to the
 * component.
 */
package com.dorvano.banners.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BannersProviderImpl_Factory implements Factory<BannersProviderImpl> {
    @Override // javax.inject.Provider
    public BannersProviderImpl get() {
        return newInstance();
    }

    public static BannersProviderImpl_Factory create() {
        return InstanceHolder.instance;
    }

    public static BannersProviderImpl newInstance() {
        return new BannersProviderImpl();
    }

    /**
     * Class initialization builds this factory only when create first reads it.
     */
    public static final class InstanceHolder {
        public static final BannersProviderImpl_Factory instance = new BannersProviderImpl_Factory();
    }
}
