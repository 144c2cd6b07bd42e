/*
 * Factory for DeliveryOptionMapper, which takes no dependencies. Only one factory object is ever
 * handed out by create, through the nested holder, yet every get call goes through newInstance and
 * returns a new mapper.
 */
package com.dorvano.food.restaurantdetail.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryOptionMapper_Factory implements Factory<DeliveryOptionMapper> {

    public static final class InstanceHolder {
        /**
         * A static final field in a nested class, so it is set once when the holder is first
         * touched.
         */
        public static final DeliveryOptionMapper_Factory INSTANCE = new DeliveryOptionMapper_Factory();

        public static DeliveryOptionMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public DeliveryOptionMapper get() {
        return newInstance();
    }

    public static DeliveryOptionMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static DeliveryOptionMapper newInstance() {
        return new DeliveryOptionMapper();
    }
}
