/*
 * Registers PaymentDetailViewModel with Hilt's view model lookup in two parts. BindsModule, in the
 * ViewModel component, maps the view model under its class key so it can be built on request.
 * KeyModule, in the activity-retained component, contributes a true entry under that same class
 * key to the key set.
 */
package com.dorvano.finance.gfloans.prensentation.application.update;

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
        topLevelClass = PaymentDetailViewModel.class
)
public final class PaymentDetailViewModel_HiltModules {

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {

        @Binds
        @IntoMap
        @LazyClassKey(PaymentDetailViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(PaymentDetailViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {

        @Provides
        @IntoMap
        @LazyClassKey(PaymentDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
