/*
 * Registers LoanInsuranceDetailViewModel for Hilt's view model lookup in two parts. KeyModule adds
 * its class key to the key set in the activity-retained component. BindsModule maps the same key
 * to the instance in the view model component.
 */
package com.dorvano.finance.gfloans.prensentation.loan.insurance;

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
        topLevelClass = LoanInsuranceDetailViewModel.class
)
public final class LoanInsuranceDetailViewModel_HiltModules {

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @LazyClassKey(LoanInsuranceDetailViewModel.class)
        @HiltViewModelMap.KeySet
        @Provides
        @IntoMap
        public static boolean provideKeySetEntry() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        @HiltViewModelMap
        @LazyClassKey(LoanInsuranceDetailViewModel.class)
        @IntoMap
        @Binds
        public abstract ViewModel bindViewModel(LoanInsuranceDetailViewModel viewModel);
    }
}
