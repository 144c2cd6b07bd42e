/*
 * Supplies NewDashboardShopMinBasketSizeMapper, whose constructor takes no arguments and which is
 * one of the seven dependencies of NewDashboardSectionDataMapper.
 */
package com.dorvano.getirartisan.domain.mapper.newdashboardmapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewDashboardShopMinBasketSizeMapper_Factory implements Factory<NewDashboardShopMinBasketSizeMapper> {
    @Override
    public NewDashboardShopMinBasketSizeMapper get() {
        return newInstance();
    }

    /**
     * Returns the one shared factory from InstanceHolder instead of allocating a new one, since
     * the factory keeps no state.
     */
    public static NewDashboardShopMinBasketSizeMapper_Factory create() {
        return InstanceHolder.instance();
    }

    /**
     * Each call builds a separate mapper; only the factory is shared.
     */
    public static NewDashboardShopMinBasketSizeMapper newInstance() {
        return new NewDashboardShopMinBasketSizeMapper();
    }

    public static final class InstanceHolder {
        public static final NewDashboardShopMinBasketSizeMapper_Factory INSTANCE = new NewDashboardShopMinBasketSizeMapper_Factory();

        public static NewDashboardShopMinBasketSizeMapper_Factory instance() {
            return INSTANCE;
        }
    }
}
