/*
 * Supplies ArtisanProductDetailUIModelMapper without dependencies: create returns one shared
 * factory from InstanceHolder, and get calls newInstance to construct a fresh mapper each time.
 */
package com.dorvano.getirartisan.domain.mapper.productmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanProductDetailUIModelMapper_Factory implements Factory<ArtisanProductDetailUIModelMapper> {
    @Override
    public ArtisanProductDetailUIModelMapper get() {
        return newInstance();
    }

    public static ArtisanProductDetailUIModelMapper_Factory create() {
        return InstanceHolder.instance();
    }

    /**
     * Lets callers outside injection build the mapper directly; get goes through the same path, so
     * construction lives in one place.
     */
    public static ArtisanProductDetailUIModelMapper newInstance() {
        return new ArtisanProductDetailUIModelMapper();
    }

    public static final class InstanceHolder {
        public static final ArtisanProductDetailUIModelMapper_Factory INSTANCE = new ArtisanProductDetailUIModelMapper_Factory();

        public static ArtisanProductDetailUIModelMapper_Factory instance() {
            return INSTANCE;
        }
    }
}
