/*
 * Registers ReadyBasketViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * instance into the view model map of the ViewModelComponent. KeyModule records the same class key
 * in a key set held by the ActivityRetainedComponent.
 */
package com.dorvano.market.feature.readybasket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = ReadyBasketViewModel.class)
public final class ReadyBasketViewModel_HiltModules {
    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(ReadyBasketViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindReadyBasketViewModel(ReadyBasketViewModel readyBasketViewModel);
    }

    @Module
    @InstallIn(value = {ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(ReadyBasketViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provideReadyBasketViewModelKey() {
            // The boolean is only a marker: what counts is that the class key is present in the
            // set, and the value is always true.
            return true;
        }
    }
}
