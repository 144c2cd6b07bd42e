/*
 * Factory for ProductMapper, which needs no inputs. create always returns the single factory kept
 * in the nested holder, and get passes through to newInstance, so each request gets a new mapper.
 */
package com.dorvano.food.restaurantdetail.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProductMapper_Factory implements Factory<ProductMapper> {

    public static final class InstanceHolder {
        /**
         * Set once, when the holder class is first initialized, which happens on the first
         * getInstance call.
         */
        public static final ProductMapper_Factory INSTANCE = new ProductMapper_Factory();

        public static ProductMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public ProductMapper get() {
        return newInstance();
    }

    public static ProductMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static ProductMapper newInstance() {
        return new ProductMapper();
    }
}
