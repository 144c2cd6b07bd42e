/*
 * Registers BillPayInitViewModel with Hilt's view model lookup through two modules: BindsModule
 * puts the class into the ViewModel map of the view model component, and KeyModule adds the same
 * class key to the key set held in the activity retained component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.billpay.init;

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
    topLevelClass = BillPayInitViewModel.class
)
public final class BillPayInitViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(BillPayInitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(BillPayInitViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Only the presence of this entry matters, not the true value; the entry keyed by the class
     * marks this view model as one Hilt may create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(BillPayInitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
