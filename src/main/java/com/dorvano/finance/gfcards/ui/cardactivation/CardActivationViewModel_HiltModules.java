/*
 * Registers CardActivationViewModel with Hilt's view model map in two halves. KeyModule adds the
 * class key to a key set in the activity-retained component. BindsModule maps that same class key
 * to the view model instance inside the view model component. Both annotations use
 * CardActivationViewModel.class as the key, which ties the two entries together.
 */
package com.dorvano.finance.gfcards.ui.cardactivation;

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

@OriginatingElement(topLevelClass = CardActivationViewModel.class)
public final class CardActivationViewModel_HiltModules
{
    @Module
    @InstallIn({ ActivityRetainedComponent.class })
    public static final class KeyModule
    {
        @Provides
        @IntoMap
        @LazyClassKey(CardActivationViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @Module
    @InstallIn({ ViewModelComponent.class })
    public abstract static class BindsModule
    {
        @Binds
        @IntoMap
        @LazyClassKey(CardActivationViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(final CardActivationViewModel viewModel);
    }
}
