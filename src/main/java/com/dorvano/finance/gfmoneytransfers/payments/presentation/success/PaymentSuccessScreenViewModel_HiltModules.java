/*
 * Registers the payment success view model with Hilt's view model map under one class key used by
 * both modules. KeyModule, in the activity-retained component, adds the key to the key set.
 * BindsModule, in the view model component, binds the instance under the same key.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.success;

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

@OriginatingElement(topLevelClass = PaymentSuccessScreenViewModel.class)
public final class PaymentSuccessScreenViewModel_HiltModules {
    @dagger.Module
    @InstallIn(value = {ActivityRetainedComponent.class})
    public static final class KeyModule {
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(value = PaymentSuccessScreenViewModel.class)
        @Provides
        public static boolean provideViewModelKey() {
            // The true value only marks the class as registered; creation goes through
            // BindsModule's binding.
            return true;
        }
    }

    @dagger.Module
    @InstallIn(value = {ViewModelComponent.class})
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(value = PaymentSuccessScreenViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(PaymentSuccessScreenViewModel viewModel);
    }

}
