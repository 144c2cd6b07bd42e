/*
 * Registers IbanProcessViewModel with Hilt's view-model lookup through two map multibindings keyed
 * by the same class. KeyModule, in the activity-retained component, contributes the class to the
 * key set. BindsModule, in the view-model component, maps that key to the Dagger-built instance
 * exposed as ViewModel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.iban.process;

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

@OriginatingElement(topLevelClass = IbanProcessViewModel.class)
public final class IbanProcessViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(IbanProcessViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the key's presence matters; the boolean value itself carries no meaning.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(IbanProcessViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bind(IbanProcessViewModel ibanProcessViewModel);
    }
}
