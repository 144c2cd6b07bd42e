/*
 * Holds two Dagger modules, both keyed by the ProfileMoneyTransferHourUpdateViewModel class, that
 * make the view model available through Hilt's view model lookup.
 */
package com.dorvano.finance.gfdashboard.ui.profile.security.moneytransfer;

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
    topLevelClass = ProfileMoneyTransferHourUpdateViewModel.class
)
public final class ProfileMoneyTransferHourUpdateViewModel_HiltModules {

    /**
     * Installed in the view model component; binds the injected view model into the map of
     * ViewModel instances under its class key.
     */
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(ProfileMoneyTransferHourUpdateViewModel.class)
        abstract public ViewModel binds(ProfileMoneyTransferHourUpdateViewModel vm);
    }

    /**
     * Installed in the activity-retained component; adds an entry for the same class key to the
     * key set, which marks the class as a Hilt view model.
     */
    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(ProfileMoneyTransferHourUpdateViewModel.class)
        public static boolean provide() {
            // Only the key's presence is used; the value is always true.
            return true;
        }
    }
}
