/*
 * Supplies VehiclesAndPricesEventHelperImpl objects from a single MoovEventHelper provider,
 * building a new helper on each get() with no caching.
 */
package com.dorvano.getirmoov.feature.vehiclesandprices;

import com.dorvano.getirmoov.util.helper.MoovEventHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings("unchecked")
public final class VehiclesAndPricesEventHelperImpl_Factory implements Factory<VehiclesAndPricesEventHelperImpl> {
    public final Provider<MoovEventHelper> moovEventHelperProvider;

    public VehiclesAndPricesEventHelperImpl_Factory(Provider<MoovEventHelper> moovEventHelperProvider) {
        this.moovEventHelperProvider = moovEventHelperProvider;
    }

    /**
     * The helper receives exactly the object the provider returns on this call; whether that
     * object is shared depends on the provider's own binding.
     */
    @Override
    public VehiclesAndPricesEventHelperImpl get() {
        return newInstance(moovEventHelperProvider.get());
    }

    public static VehiclesAndPricesEventHelperImpl_Factory create(
            Provider<MoovEventHelper> moovEventHelperProvider) {
        return new VehiclesAndPricesEventHelperImpl_Factory(moovEventHelperProvider);
    }

    /**
     * Same construction without a provider, for an event helper that is already resolved.
     */
    public static VehiclesAndPricesEventHelperImpl newInstance(MoovEventHelper moovEventHelper) {
        return new VehiclesAndPricesEventHelperImpl(moovEventHelper);
    }
}
