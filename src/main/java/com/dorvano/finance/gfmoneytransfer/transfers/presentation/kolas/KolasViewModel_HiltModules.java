/*
 * Registers KolasViewModel with Hilt's view-model map through two modules sharing one class key.
 * KeyModule, in the activity-retained component, adds the key to the key set. BindsModule, in the
 * view-model component, binds the Dagger-built KolasViewModel under that key as a ViewModel.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.kolas;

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

@OriginatingElement(topLevelClass = KolasViewModel.class)
public final class KolasViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(KolasViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // A marker value; lookup relies on the key being in the set, not on this boolean.
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(KolasViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bind(KolasViewModel kolasViewModel);
    }
}
