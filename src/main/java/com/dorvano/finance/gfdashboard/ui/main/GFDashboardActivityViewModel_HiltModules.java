/*
 * Makes GFDashboardActivityViewModel known to Hilt's view model lookup. BindsModule, in the view
 * model component, binds the view model as a ViewModel in a map keyed by its class. KeyModule, in
 * the activity-retained component, puts the same class key, mapped to true, into Hilt's key set.
 * Both use the same class key so the two entries line up.
 */
package com.dorvano.finance.gfdashboard.ui.main;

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
        topLevelClass = GFDashboardActivityViewModel.class
)
public final class GFDashboardActivityViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        @Binds
        @IntoMap
        @LazyClassKey(GFDashboardActivityViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bind(GFDashboardActivityViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        /**
         * The map entry's value is always true; only the class key is used.
         */
        @Provides
        @IntoMap
        @LazyClassKey(GFDashboardActivityViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
