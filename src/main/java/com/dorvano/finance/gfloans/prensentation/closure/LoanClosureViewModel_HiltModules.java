/*
 * Registers LoanClosureViewModel with Hilt through two modules. BindsModule puts the view model
 * into the ViewModel map of the ViewModel component. KeyModule adds its class key to the key set
 * of the activity-retained component, which Hilt consults to decide whether a requested view model
 * class is one it creates.
 */
package com.dorvano.finance.gfloans.prensentation.closure;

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
        topLevelClass = LoanClosureViewModel.class
)
public final class LoanClosureViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(LoanClosureViewModel.class)
        public abstract ViewModel bindViewModel(LoanClosureViewModel loanClosureViewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(LoanClosureViewModel.class)
        public static boolean provide() {
            return true;
        }
    }
}
