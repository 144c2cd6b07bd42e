/*
 * Supplies ArtisanOrderUIModelMapper, whose constructor takes no arguments, through a single
 * factory held in InstanceHolder.
 */
package com.dorvano.getirartisan.domain.mapper.ordermapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArtisanOrderUIModelMapper_Factory implements Factory<ArtisanOrderUIModelMapper> {
    @Override
    public ArtisanOrderUIModelMapper get() {
        return newInstance();
    }

    public static ArtisanOrderUIModelMapper_Factory create() {
        return InstanceHolder.instance();
    }

    public static ArtisanOrderUIModelMapper newInstance() {
        return new ArtisanOrderUIModelMapper();
    }

    public static final class InstanceHolder {
        /**
         * Created once when InstanceHolder is first initialized; every create call returns this
         * same object, which works because the factory has no fields for callers to share.
         */
        public static final ArtisanOrderUIModelMapper_Factory INSTANCE = new ArtisanOrderUIModelMapper_Factory();

        public static ArtisanOrderUIModelMapper_Factory instance() {
            return INSTANCE;
        }
    }
}
