/*
 * Registers MoovReferAFriendViewModel with Hilt in two halves. BindsModule adds the view model to
 * the Hilt view-model map in the view-model component, keyed by its class. KeyModule adds the same
 * class key to a key set in the activity-retained component, where Hilt's view-model factory
 * checks which classes it should create.
 */
package com.dorvano.moov.referafriend.impl.presentation;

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
    topLevelClass = MoovReferAFriendViewModel.class
)
public final class MoovReferAFriendViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the concrete view model as a ViewModel map value. LazyClassKey keys the entry by
     * class without requiring the class to be loaded until the key is read.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MoovReferAFriendViewModel.class)
    public abstract ViewModel bind(MoovReferAFriendViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MoovReferAFriendViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the key set matters; true is simply the entry value.
      return true;
    }
  }
}
