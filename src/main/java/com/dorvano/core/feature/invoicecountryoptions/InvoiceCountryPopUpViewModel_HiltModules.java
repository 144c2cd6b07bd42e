/*
 * Makes InvoiceCountryPopUpViewModel known to Hilt's view model factory. KeyModule adds a true
 * entry for the class to the key set in the activity-retained component, marking it as Hilt-built.
 * BindsModule binds the injected InvoiceCountryPopUpViewModel under the same class key in the view
 * model component, and the factory takes the instance from there.
 */
package com.dorvano.core.feature.invoicecountryoptions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = InvoiceCountryPopUpViewModel.class)
public final class InvoiceCountryPopUpViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(InvoiceCountryPopUpViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideKey() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(InvoiceCountryPopUpViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(InvoiceCountryPopUpViewModel invoiceCountryPopUpViewModel);
    }
}
