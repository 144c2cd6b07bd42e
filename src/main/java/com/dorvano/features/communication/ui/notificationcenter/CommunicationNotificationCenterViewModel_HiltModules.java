/*
 * Registers CommunicationNotificationCenterViewModel with Hilt's view model lookup through two
 * modules that share the same class key. BindsModule is installed in the view model component and
 * maps the class key to the concrete view model, so Hilt can build it on request. KeyModule is
 * installed in the activity-retained component and adds that class key to the key set that marks
 * the class as a Hilt view model.
 */
package com.dorvano.features.communication.ui.notificationcenter;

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
    topLevelClass = CommunicationNotificationCenterViewModel.class
)
public final class CommunicationNotificationCenterViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CommunicationNotificationCenterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(
        CommunicationNotificationCenterViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // The stored value is always true. Only the presence of the class key in the key set matters.
    @Provides
    @IntoMap
    @LazyClassKey(CommunicationNotificationCenterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
