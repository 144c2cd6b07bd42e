/*
 * Registers LotteryInitViewModel with Hilt's view model support through two Dagger modules. One
 * binds the view model into a class-keyed ViewModel map in ViewModelComponent. The other adds the
 * same class key to a key set in ActivityRetainedComponent.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.lottery.init;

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

@OriginatingElement(topLevelClass = LotteryInitViewModel.class)
public final class LotteryInitViewModel_HiltModules {
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        @Binds
        @IntoMap
        @LazyClassKey(LotteryInitViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(LotteryInitViewModel vm);
    }
    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        @Provides
        @IntoMap
        @LazyClassKey(LotteryInitViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The key set is read for its keys; the value is always true.
            return true;
        }
    }
}
