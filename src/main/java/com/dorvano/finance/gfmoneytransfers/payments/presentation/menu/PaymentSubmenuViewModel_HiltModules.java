/*
 * Makes PaymentSubmenuViewModel known to Hilt's view model support. BindsModule binds it into a
 * ViewModel map keyed lazily by its class in ViewModelComponent, and KeyModule adds the same class
 * to a key set in ActivityRetainedComponent.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.menu;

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

@OriginatingElement(topLevelClass = PaymentSubmenuViewModel.class)
public final class PaymentSubmenuViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        /**
         * Binds rather than provides, so the map entry is whatever Dagger builds for
         * PaymentSubmenuViewModel through its own factory.
         */
        @Binds
        @IntoMap
        @LazyClassKey(PaymentSubmenuViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(PaymentSubmenuViewModel vm);
    }
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(PaymentSubmenuViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
