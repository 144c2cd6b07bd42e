/*
 * Factory for CategoryPickerMapper, which has no constructor arguments. create hands out a single
 * shared factory instance from the nested holder, but each get or newInstance call still
 * constructs a separate mapper.
 */
package com.dorvano.food.restaurantdetail.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CategoryPickerMapper_Factory implements Factory<CategoryPickerMapper> {

    public static final class InstanceHolder {
        /**
         * The holder class delays creating this shared factory until create first runs, and then
         * it is never replaced.
         */
        public static final CategoryPickerMapper_Factory INSTANCE = new CategoryPickerMapper_Factory();

        public static CategoryPickerMapper_Factory getInstance() {
            return INSTANCE;
        }
    }

    @Override
    public CategoryPickerMapper get() {
        return newInstance();
    }

    public static CategoryPickerMapper_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static CategoryPickerMapper newInstance() {
        return new CategoryPickerMapper();
    }
}
