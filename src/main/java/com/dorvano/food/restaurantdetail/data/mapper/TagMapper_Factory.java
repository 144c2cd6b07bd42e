/*
 * Factory for TagMapper, which needs no dependencies. create returns a shared factory from the
 * nested holder, and get and newInstance construct a new mapper on every call.
 */
package com.dorvano.food.restaurantdetail.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TagMapper_Factory implements Factory<TagMapper> {

    public static final class InstanceHolder {
        /**
         * Created once, the first time the holder class is used.
         */
        public static final TagMapper_Factory INSTANCE = new TagMapper_Factory();

        public static TagMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public TagMapper get() {
        return newInstance();
    }

    public static TagMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static TagMapper newInstance() {
        return new TagMapper();
    }
}
