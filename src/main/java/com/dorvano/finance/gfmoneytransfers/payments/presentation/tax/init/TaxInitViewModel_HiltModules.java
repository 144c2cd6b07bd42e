/*
 * Registers TaxInitViewModel with Hilt's view-model lookup in two halves. BindsModule, in the
 * view-model component, maps TaxInitViewModel's class key to the instance as a ViewModel.
 * KeyModule, in the activity-retained component, enters the same class key into the key-set map
 * with the value true.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.tax.init;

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
    topLevelClass = TaxInitViewModel.class
)
public final class TaxInitViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(TaxInitViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TaxInitViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(TaxInitViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The constant true is the value stored under TaxInitViewModel's key in the key-set map.
      return true;
    }
  }
}
