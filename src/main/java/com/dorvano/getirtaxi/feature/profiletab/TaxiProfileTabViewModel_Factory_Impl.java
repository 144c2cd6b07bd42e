/*
 * Implements the view model's Factory interface by passing each call's FacebookHelper to a
 * delegate factory. The static methods wrap one new instance in an InstanceFactory, so the
 * provider always returns that same object.
 */
package com.dorvano.getirtaxi.feature.profiletab;

import com.dorvano.core.util.helper.FacebookHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class TaxiProfileTabViewModel_Factory_Impl implements TaxiProfileTabViewModel.Factory {
    public final TaxiProfileTabViewModel_Factory delegateFactory;

    public TaxiProfileTabViewModel_Factory_Impl(TaxiProfileTabViewModel_Factory taxiProfileTabViewModel_Factory) {
        this.delegateFactory = taxiProfileTabViewModel_Factory;
    }

    public static Provider<TaxiProfileTabViewModel.Factory> create(TaxiProfileTabViewModel_Factory taxiProfileTabViewModel_Factory) {
        return InstanceFactory.create(new TaxiProfileTabViewModel_Factory_Impl(taxiProfileTabViewModel_Factory));
    }

    /**
     * Same as create above, but typed as Dagger's own Provider rather than javax.inject.Provider.
     */
    public static dagger.internal.Provider<TaxiProfileTabViewModel.Factory> createFactoryProvider(TaxiProfileTabViewModel_Factory taxiProfileTabViewModel_Factory) {
        return InstanceFactory.create(new TaxiProfileTabViewModel_Factory_Impl(taxiProfileTabViewModel_Factory));
    }

    @Override
    public TaxiProfileTabViewModel create(FacebookHelper facebookHelper) {
        // The delegate adds the dependencies it already holds to the caller-supplied
        // FacebookHelper.
        return this.delegateFactory.get(facebookHelper);
    }
}
