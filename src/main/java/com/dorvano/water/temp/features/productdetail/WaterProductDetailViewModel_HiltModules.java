/*
 * Registers WaterProductDetailViewModel with Hilt's view-model lookup through two modules.
 * KeyModule, in the activity-retained component, adds the class to the key set marked by
 * HiltViewModelMap.KeySet. BindsModule, in the view-model component, maps the same class key to
 * the ViewModel binding. Both LazyClassKey values must name the same class for the lookup to find
 * this view model.
 */
package com.dorvano.water.temp.features.productdetail;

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

@OriginatingElement(topLevelClass = WaterProductDetailViewModel.class)
public final class WaterProductDetailViewModel_HiltModules {

    @Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(WaterProductDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {

        @Binds
        @IntoMap
        @LazyClassKey(WaterProductDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(WaterProductDetailViewModel waterProductDetailViewModel);
    }
}
