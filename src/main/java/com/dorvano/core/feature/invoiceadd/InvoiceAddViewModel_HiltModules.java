/*
 * Registers InvoiceAddViewModel with Hilt's view model support in two parts. KeyModule adds a true
 * entry, keyed by the class, to the key set in the activity-retained component; this marks the
 * class as one that Hilt's factory should build. BindsModule maps the same class key to the
 * injected InvoiceAddViewModel inside the view model component, which is where the factory fetches
 * the instance.
 */
package com.dorvano.core.feature.invoiceadd;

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

@OriginatingElement(topLevelClass = InvoiceAddViewModel.class)
public final class InvoiceAddViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(InvoiceAddViewModel.class)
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
        @LazyClassKey(InvoiceAddViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(InvoiceAddViewModel invoiceAddViewModel);
    }
}
