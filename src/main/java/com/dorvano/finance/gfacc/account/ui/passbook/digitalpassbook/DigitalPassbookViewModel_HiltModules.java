/*
 * Registers DigitalPassbookViewModel with Hilt's view-model map. KeyModule, in the
 * activity-retained component, contributes a true entry keyed by the view model's class, marking
 * it as a Hilt view model. BindsModule, in the view-model component, maps the same class key to
 * the concrete instance as a ViewModel, so a lookup by class returns it.
 */
package com.dorvano.finance.gfacc.account.ui.passbook.digitalpassbook;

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
    topLevelClass = DigitalPassbookViewModel.class
)
public final class DigitalPassbookViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DigitalPassbookViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The class key is the registration; the value is always true.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DigitalPassbookViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalPassbookViewModel vm);
  }
}
