/*
 * Factory for MinBasketBarDataMapper, which has no dependencies. Repeated create calls all return
 * the same holder-held factory, whereas get and newInstance construct a fresh mapper on each call.
 */
package com.dorvano.food.restaurantdetail.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinBasketBarDataMapper_Factory implements Factory<MinBasketBarDataMapper> {

    public static final class InstanceHolder {
        /**
         * Lives in a nested class so that it is created only when the holder is first used, not
         * when the outer factory class loads.
         */
        public static final MinBasketBarDataMapper_Factory INSTANCE = new MinBasketBarDataMapper_Factory();

        public static MinBasketBarDataMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public MinBasketBarDataMapper get() {
        return newInstance();
    }

    public static MinBasketBarDataMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static MinBasketBarDataMapper newInstance() {
        return new MinBasketBarDataMapper();
    }
}
