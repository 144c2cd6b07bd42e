/*
 * Registers BNPLSDKCommunicationViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into the class-keyed view model map in the view model component. KeyModule adds the same
 * class key to the key set in the activity-retained component. Both use the same LazyClassKey and
 * must stay in step.
 */
package com.dorvano.finance.sdk.bnpl.impl.feature.communication;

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
    topLevelClass = BNPLSDKCommunicationViewModel.class
)
public final class BNPLSDKCommunicationViewModel_HiltModules {

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {

    @Binds
    @IntoMap
    @LazyClassKey(BNPLSDKCommunicationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel bind(BNPLSDKCommunicationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    @Provides
    @IntoMap
    @LazyClassKey(BNPLSDKCommunicationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
      return true;
    }
  }
}
