/*
 * Dagger factory for MaxiBannerLayoutProviderImpl with no dependencies; get and newInstance
 * construct a new layout provider each time, so caching for the Singleton scope in the metadata
 * must happen outside this class.
 */
package com.dorvano.banners.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MaxiBannerLayoutProviderImpl_Factory implements Factory<MaxiBannerLayoutProviderImpl> {
    @Override // javax.inject.Provider
    public MaxiBannerLayoutProviderImpl get() {
        return newInstance();
    }

    public static MaxiBannerLayoutProviderImpl_Factory create() {
        return InstanceHolder.instance;
    }

    public static MaxiBannerLayoutProviderImpl newInstance() {
        return new MaxiBannerLayoutProviderImpl();
    }

    /**
     * Lazy holder: the shared factory is created on the first create call.
     */
    public static final class InstanceHolder {
        public static final MaxiBannerLayoutProviderImpl_Factory instance = new MaxiBannerLayoutProviderImpl_Factory();
    }
}
