/*
 * Registers DobVideoAgentViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into the ViewModel map of the view model component. KeyModule adds the matching class key to the
 * key set held by the activity-retained component, so Hilt can tell that the class takes part in
 * view model injection.
 */
package com.dorvano.finance.gfkyc.dob.ui.videoagent;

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
    topLevelClass = DobVideoAgentViewModel.class
)
public final class DobVideoAgentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Keyed by DobVideoAgentViewModel's class; this key must match KeyModule's key or the lookup
     * will not find the binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DobVideoAgentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DobVideoAgentViewModel dobVideoAgentViewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The returned true only signals membership in the key set and carries no other meaning.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DobVideoAgentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
