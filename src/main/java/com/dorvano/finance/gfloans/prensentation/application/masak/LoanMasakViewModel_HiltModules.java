/*
 * Registers LoanMasakViewModel in two class-keyed maps. BindsModule, in the view-model component,
 * maps the class to the instance as a ViewModel. KeyModule, in the activity-retained component,
 * adds the same class key with the value true.
 */
package com.dorvano.finance.gfloans.prensentation.application.masak;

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
    topLevelClass = LoanMasakViewModel.class
)
public final class LoanMasakViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds the injected LoanMasakViewModel into the ViewModel map under its class. The method is
     * abstract because the binding only upcasts to ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(LoanMasakViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(LoanMasakViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(LoanMasakViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the presence of the class key matters.
      return true;
    }
  }
}
