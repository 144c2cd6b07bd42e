/*
 * Registers MoovQRScannerViewModel with Hilt's view-model support through two modules.
 * BindsModule, in the view-model component, puts the view model into the Hilt view-model map keyed
 * by its class. KeyModule, in the activity-retained component, adds the same class to the key set
 * that Hilt consults when looking up view models.
 */
package com.dorvano.getirmoov.feature.checkout.qrscanner;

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
    topLevelClass = MoovQRScannerViewModel.class
)
public final class MoovQRScannerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MoovQRScannerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MoovQRScannerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovQRScannerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value carries no meaning of its own; only the presence of the class key
      // matters.
      return true;
    }
  }
}
