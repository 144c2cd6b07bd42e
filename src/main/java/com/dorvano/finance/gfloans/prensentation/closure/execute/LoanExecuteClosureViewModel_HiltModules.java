/*
 * Makes LoanExecuteClosureViewModel known to Hilt through two modules. BindsModule, installed in
 * the ViewModel component, binds the concrete class into the ViewModel map. KeyModule, installed
 * in the activity-retained component, adds the same class key to the key set. Both entries use the
 * view model's class literal as key, so the map entry and the key-set entry stay matched.
 */
package com.dorvano.finance.gfloans.prensentation.closure.execute;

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
        topLevelClass = LoanExecuteClosureViewModel.class
)
public final class LoanExecuteClosureViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(LoanExecuteClosureViewModel.class)
        public abstract ViewModel bindViewModel(LoanExecuteClosureViewModel loanExecuteClosureViewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(LoanExecuteClosureViewModel.class)
        public static boolean provide() {
            // The value acts as a marker: what counts is that an entry exists under the class key.
            return true;
        }
    }
}
