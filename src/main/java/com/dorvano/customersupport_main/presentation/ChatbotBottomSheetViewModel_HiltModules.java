/*
 * Registers ChatbotBottomSheetViewModel with Hilt's ViewModel support through two modules.
 * KeyModule, in the activity-retained component, adds the class to the key set marking it as a
 * Hilt ViewModel. BindsModule, in the ViewModel component, maps the same class key to the concrete
 * instance, typed as ViewModel. Both must use the same class key for lookup to succeed.
 */
package com.dorvano.customersupport_main.presentation;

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
    topLevelClass = ChatbotBottomSheetViewModel.class
)
public final class ChatbotBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ChatbotBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ChatbotBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatbotBottomSheetViewModel vm);
  }
}
