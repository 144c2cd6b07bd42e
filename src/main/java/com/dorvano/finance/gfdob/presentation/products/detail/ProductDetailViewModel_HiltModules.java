/*
 * Makes ProductDetailViewModel known to Hilt's view model support through two modules.
 * BindsModule, installed in the ViewModelComponent, puts the view model into the HiltViewModelMap
 * under its class key. KeyModule, installed in the ActivityRetainedComponent, adds the same class
 * key to the HiltViewModelMap key set, with the value true.
 */
package com.dorvano.finance.gfdob.presentation.products.detail;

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

@OriginatingElement(
        topLevelClass = ProductDetailViewModel.class
)
public final class ProductDetailViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(ProductDetailViewModel.class)
        public abstract ViewModel bindViewModel(ProductDetailViewModel viewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(ProductDetailViewModel.class)
        public static boolean provideKey() {
            // The map entry's presence under the class key is what registers the class; the value
            // itself is constant.
            return true;
        }
    }
}
