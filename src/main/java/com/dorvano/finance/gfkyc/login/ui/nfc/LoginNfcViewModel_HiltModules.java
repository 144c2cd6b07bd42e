/*
 * Registers LoginNfcViewModel with Hilt's view-model lookup in two parts. KeyModule, in the
 * activity-retained component, adds the class key that marks it as a Hilt view model. BindsModule,
 * in the view-model component, maps the same class key to the injected instance as a ViewModel.
 * Lookup by key needs both entries.
 */
package com.dorvano.finance.gfkyc.login.ui.nfc;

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

@OriginatingElement(topLevelClass = LoginNfcViewModel.class)
public final class LoginNfcViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {

        @Binds
        @HiltViewModelMap
        @IntoMap
        @LazyClassKey(LoginNfcViewModel.class)
        public abstract ViewModel bindViewModel(LoginNfcViewModel loginNfcViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {

        @Provides
        @HiltViewModelMap.KeySet
        @IntoMap
        @LazyClassKey(LoginNfcViewModel.class)
        public static boolean provideViewModelKey() {
            // The boolean is only a marker; what matters is that the key is present in the set.
            return true;
        }
    }
}
