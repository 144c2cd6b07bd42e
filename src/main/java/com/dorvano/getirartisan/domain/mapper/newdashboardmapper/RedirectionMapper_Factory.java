/*
 * Supplies RedirectionMapper with no dependencies; it is the last argument
 * NewDashboardSectionDataMapper receives.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RedirectionMapper_Factory implements Factory<RedirectionMapper> {
    @Override
    public RedirectionMapper get() {
        // Delegates to newInstance, so each get yields a new RedirectionMapper even though create
        // always hands back the same factory.
        return newInstance();
    }

    public static RedirectionMapper_Factory create() {
        return InstanceHolder.instance();
    }

    public static RedirectionMapper newInstance() {
        return new RedirectionMapper();
    }

    public static final class InstanceHolder {
        public static final RedirectionMapper_Factory INSTANCE = new RedirectionMapper_Factory();

        public static RedirectionMapper_Factory instance() {
            return INSTANCE;
        }
    }
}
