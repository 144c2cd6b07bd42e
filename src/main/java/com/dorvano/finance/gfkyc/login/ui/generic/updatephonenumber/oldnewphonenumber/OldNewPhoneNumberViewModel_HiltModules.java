/*
 * Registers OldNewPhoneNumberViewModel with Hilt's view model lookup in two halves. BindsModule
 * maps the class key to the instance inside the view model component. KeyModule adds the same key
 * to the key set held by the activity retained component.
 */
package com.dorvano.finance.gfkyc.login.ui.generic.updatephonenumber.oldnewphonenumber;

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
        topLevelClass = OldNewPhoneNumberViewModel.class
)
public final class OldNewPhoneNumberViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Exposes the constructor-built view model as a plain ViewModel under its class key in the
         * view model map.
         */
        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(OldNewPhoneNumberViewModel.class)
        public abstract ViewModel bindViewModel(OldNewPhoneNumberViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(OldNewPhoneNumberViewModel.class)
        public static boolean provideViewModelKey() {
            // A constant; the entry matters only for the class key it records in the key set.
            return true;
        }
    }
}
