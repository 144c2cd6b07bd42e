/*
 * Registers LoanApplicationUpdateViewModel with Hilt's view model lookup in two parts.
 * BindsModule, installed in the ViewModel component, puts the view model into a map keyed by its
 * class so it can be built on request. KeyModule, installed in the activity-retained component,
 * adds a true entry under the same class key to the key set.
 */
package com.dorvano.finance.gfloans.prensentation.application.update;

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
        topLevelClass = LoanApplicationUpdateViewModel.class
)
public final class LoanApplicationUpdateViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        @Binds
        @IntoMap
        @LazyClassKey(LoanApplicationUpdateViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(LoanApplicationUpdateViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(LoanApplicationUpdateViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
