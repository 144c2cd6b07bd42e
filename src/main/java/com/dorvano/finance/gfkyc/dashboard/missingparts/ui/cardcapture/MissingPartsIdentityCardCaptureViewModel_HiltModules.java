/*
 * Registers MissingPartsIdentityCardCaptureViewModel with the Hilt view model map in two halves.
 * KeyModule adds the class key to the key set in the activity-retained component, and BindsModule
 * maps that same key to the instance in the view model component. Both use the same lazy class key
 * so that the key set and the instance map line up.
 */
package com.dorvano.finance.gfkyc.dashboard.missingparts.ui.cardcapture;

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

/**
 * A generated module to expose the ViewModel via {@link HiltViewModelMap}.
 */
@OriginatingElement(
    topLevelClass = MissingPartsIdentityCardCaptureViewModel.class
)
public final class MissingPartsIdentityCardCaptureViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @HiltViewModelMap.KeySet
    @IntoMap
    @LazyClassKey(MissingPartsIdentityCardCaptureViewModel.class)
    public static boolean provideViewModelKey() {
      // Only the key's presence in the set matters.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MissingPartsIdentityCardCaptureViewModel.class)
    public abstract ViewModel bindViewModel(MissingPartsIdentityCardCaptureViewModel vm);
  }
}
