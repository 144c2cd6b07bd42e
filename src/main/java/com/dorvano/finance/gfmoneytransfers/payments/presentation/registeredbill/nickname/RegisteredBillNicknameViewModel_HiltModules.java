/*
 * Registers the nickname view model with Hilt's view model map in two parts that share the same
 * class key. BindsModule, in the view model component, binds the instance under that key.
 * KeyModule, in the activity-retained component, adds the matching entry to the key set.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.registeredbill.nickname;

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

@OriginatingElement(topLevelClass = RegisteredBillNicknameViewModel.class)
public final class RegisteredBillNicknameViewModel_HiltModules {
    @dagger.Module
    @InstallIn(value = {ViewModelComponent.class})
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(value = RegisteredBillNicknameViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RegisteredBillNicknameViewModel viewModel);
    }

    @dagger.Module
    @InstallIn(value = {ActivityRetainedComponent.class})
    public static final class KeyModule {
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(value = RegisteredBillNicknameViewModel.class)
        @Provides
        public static boolean provideViewModelKey() {
            // The true value only marks the class key as present; the instance itself comes from
            // BindsModule.
            return true;
        }
    }

}
