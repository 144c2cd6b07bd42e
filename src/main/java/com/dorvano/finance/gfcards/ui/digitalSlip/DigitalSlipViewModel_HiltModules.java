/*
 * Registers DigitalSlipViewModel with Hilt's view model support under one class key in two maps.
 * KeyModule, in the activity-retained component, adds a true entry to the key set, marking the
 * class as available. BindsModule, in the view model component, maps the same key to the instance
 * typed as ViewModel.
 */
package com.dorvano.finance.gfcards.ui.digitalSlip;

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
    topLevelClass = DigitalSlipViewModel.class
)
public final class DigitalSlipViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(DigitalSlipViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(DigitalSlipViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DigitalSlipViewModel vm);
  }
}
