/*
 * Supplies NewDashboardSeeAllMapper, which takes no dependencies, so one field-less factory is
 * shared through InstanceHolder while get still constructs a new mapper on every call.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardSeeAllMapper_Factory implements Factory<NewDashboardSeeAllMapper> {
    @Override
    public NewDashboardSeeAllMapper get() {
        return newInstance();
    }

    public static NewDashboardSeeAllMapper_Factory create() {
        return InstanceHolder.instance();
    }

    public static NewDashboardSeeAllMapper newInstance() {
        return new NewDashboardSeeAllMapper();
    }

    /**
     * The JVM initializes this holder class, and with it INSTANCE, on first access through create,
     * and class initialization runs only once even under concurrent first access.
     */
    public static final class InstanceHolder {
        public static final NewDashboardSeeAllMapper_Factory INSTANCE = new NewDashboardSeeAllMapper_Factory();

        public static NewDashboardSeeAllMapper_Factory instance() {
            return INSTANCE;
        }
    }
}
