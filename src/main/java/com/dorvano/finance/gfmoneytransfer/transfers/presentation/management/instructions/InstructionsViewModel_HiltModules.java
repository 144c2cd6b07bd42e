/*
 * Makes InstructionsViewModel visible to Hilt's view model lookup. KeyModule puts the class key
 * into the key set held by the activity-retained component. BindsModule maps that same key to the
 * injected view model in the view model component. Both entries must use the same class key for
 * the lookup to find and build it.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions;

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
        topLevelClass = InstructionsViewModel.class
)
public final class InstructionsViewModel_HiltModules {
    @dagger.Module
    @InstallIn(
            ActivityRetainedComponent.class
    )
    public static final class KeyModule {
        /**
         * The true value is fixed and unused; only the presence of the class key in the set is
         * significant.
         */
        @Provides
        @IntoMap
        @LazyClassKey(InstructionsViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn(
            ViewModelComponent.class
    )
    public abstract static class BindsModule {
        /**
         * Exposes the injected InstructionsViewModel as a ViewModel under its class key in the
         * view model map.
         */
        @Binds
        @IntoMap
        @LazyClassKey(InstructionsViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(InstructionsViewModel vm);
    }
}
