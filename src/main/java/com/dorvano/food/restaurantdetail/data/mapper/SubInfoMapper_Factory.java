/*
 * Factory for SubInfoMapper, which takes no dependencies. create hands back the single factory
 * held by the nested holder, but each get goes through newInstance and yields a separate mapper.
 */
package com.dorvano.food.restaurantdetail.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubInfoMapper_Factory implements Factory<SubInfoMapper> {

    public static final class InstanceHolder {
        /**
         * Built only when the holder is first loaded, through getInstance, and never reassigned.
         */
        public static final SubInfoMapper_Factory INSTANCE = new SubInfoMapper_Factory();

        public static SubInfoMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public SubInfoMapper get() {
        return newInstance();
    }

    public static SubInfoMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static SubInfoMapper newInstance() {
        return new SubInfoMapper();
    }
}
