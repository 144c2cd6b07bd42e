/*
 * Factory for AboutMapper, which needs no dependencies. create returns one shared factory kept in
 * a nested holder, while get and newInstance build a new mapper on every call.
 */
package com.dorvano.food.restaurantdetail.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AboutMapper_Factory implements Factory<AboutMapper> {

    public static final class InstanceHolder {
        /**
         * Created once, on first use of the holder, because Java initializes a nested class only
         * when it is first accessed.
         */
        public static final AboutMapper_Factory INSTANCE = new AboutMapper_Factory();

        public static AboutMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public AboutMapper get() {
        return newInstance();
    }

    public static AboutMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static AboutMapper newInstance() {
        return new AboutMapper();
    }
}
