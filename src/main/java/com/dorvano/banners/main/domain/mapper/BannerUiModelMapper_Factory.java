/*
 * Dagger factory for BannerUiModelMapper, which takes no dependencies and has no scope, so each
 * get returns a new mapper.
 */
package com.dorvano.banners.main.domain.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerUiModelMapper_Factory implements Factory<BannerUiModelMapper> {
    @Override // javax.inject.Provider
    public BannerUiModelMapper get() {
        return newInstance();
    }

    public static BannerUiModelMapper_Factory create() {
        return InstanceHolder.instance;
    }

    public static BannerUiModelMapper newInstance() {
        return new BannerUiModelMapper();
    }

    /**
     * Holds the one factory that create returns, built on first use by class initialization.
     */
    public static final class InstanceHolder {
        public static final BannerUiModelMapper_Factory instance = new BannerUiModelMapper_Factory();
    }
}
