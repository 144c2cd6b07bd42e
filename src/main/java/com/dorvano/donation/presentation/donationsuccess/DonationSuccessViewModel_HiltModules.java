/*
 * Registers DonationSuccessViewModel with Hilt's view model lookup in two halves. BindsModule puts
 * the instance into the ViewModel map of the view model component, under a lazy class key.
 * KeyModule adds the same class key to the key set in the activity-retained component.
 */
package com.dorvano.donation.presentation.donationsuccess;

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
    topLevelClass = DonationSuccessViewModel.class
)
public final class DonationSuccessViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DonationSuccessViewModel.class)
    public abstract ViewModel bind(DonationSuccessViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * The value true carries no data; Hilt's view model lookup uses the class key in this set, not
     * the boolean.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DonationSuccessViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
