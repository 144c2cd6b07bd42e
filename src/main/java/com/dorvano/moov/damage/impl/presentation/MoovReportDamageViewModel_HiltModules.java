/*
 * Registers MoovReportDamageViewModel with Hilt's view model map through two modules. One, in the
 * activity-retained component, adds the class to the key set. The other, in the view model
 * component, binds the instance.
 */
package com.dorvano.moov.damage.impl.presentation;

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
    topLevelClass = MoovReportDamageViewModel.class
)
public final class MoovReportDamageViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(
        MoovReportDamageViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value only fills the map entry; the class key is what marks the view model.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Map binding keyed by class name, so the view model enters the map as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(
        MoovReportDamageViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(MoovReportDamageViewModel vm);
  }
}
