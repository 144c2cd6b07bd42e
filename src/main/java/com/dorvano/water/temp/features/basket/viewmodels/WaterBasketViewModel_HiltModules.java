/*
 * Registers WaterBasketViewModel with the Hilt view model machinery through two modules.
 * BindsModule puts the view model into the view model map keyed by its class. KeyModule adds that
 * same class to the key set, in the retained activity scope.
 */
package com.dorvano.water.temp.features.basket.viewmodels;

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

@OriginatingElement(
        topLevelClass = WaterBasketViewModel.class
)
public final class WaterBasketViewModel_HiltModules {
    /**
     * Installed in the view model component, so the binding is resolved per view model scope.
     */
    @Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        // Binds the concrete view model as a ViewModel entry in the map, using the lazily loaded
        // class as its key.
        @Binds
        @IntoMap
        @LazyClassKey(WaterBasketViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(WaterBasketViewModel vm);
    }

    /**
     * Installed in the retained activity component, where the set of view model keys lives.
     */
    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(WaterBasketViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is always true. Only the map key, the view model class, carries meaning.
            return true;
        }
    }
}
