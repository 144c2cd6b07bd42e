/*
 * Registers MoovTakeVehicleDamagePhotoViewModel with Hilt's ViewModel support. BindsModule maps
 * the class to the ViewModel inside ViewModelComponent, and KeyModule adds the same class key to
 * the activity-retained key set. Together they let the Hilt ViewModel factory create this class.
 */
package com.dorvano.moov.damage.impl.presentation.takephoto;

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
    topLevelClass = MoovTakeVehicleDamagePhotoViewModel.class
)
public final class MoovTakeVehicleDamagePhotoViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The class key matches the one used by KeyModule, and a mismatch would keep this ViewModel
     * from being resolved.
     */
    @HiltViewModelMap
    @Binds
    @IntoMap
    @LazyClassKey(MoovTakeVehicleDamagePhotoViewModel.class)
    public abstract ViewModel bind(MoovTakeVehicleDamagePhotoViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovTakeVehicleDamagePhotoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is simply true.
      return true;
    }
  }
}
