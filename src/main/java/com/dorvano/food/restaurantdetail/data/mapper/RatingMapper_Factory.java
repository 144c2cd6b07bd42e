/*
 * Factory for RatingMapper, which has no constructor arguments. create returns one shared factory
 * from the holder, while get and newInstance each build a new mapper.
 */
package com.dorvano.food.restaurantdetail.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RatingMapper_Factory implements Factory<RatingMapper> {

    public static final class InstanceHolder {
        /**
         * Created on first access to the holder and kept for the life of the class.
         */
        public static final RatingMapper_Factory INSTANCE = new RatingMapper_Factory();

        public static RatingMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public RatingMapper get() {
        return newInstance();
    }

    public static RatingMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static RatingMapper newInstance() {
        return new RatingMapper();
    }
}
