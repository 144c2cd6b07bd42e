/*
 * Dependency-free factory for InfoMapper. create returns the one factory stored in the nested
 * holder, and get delegates to newInstance, which builds a new mapper each time.
 */
package com.dorvano.food.restaurantdetail.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfoMapper_Factory implements Factory<InfoMapper> {

    public static final class InstanceHolder {
        /**
         * Initialized lazily and once, when the holder class is first accessed through
         * getInstance.
         */
        public static final InfoMapper_Factory INSTANCE = new InfoMapper_Factory();

        public static InfoMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public InfoMapper get() {
        return newInstance();
    }

    public static InfoMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static InfoMapper newInstance() {
        return new InfoMapper();
    }
}
