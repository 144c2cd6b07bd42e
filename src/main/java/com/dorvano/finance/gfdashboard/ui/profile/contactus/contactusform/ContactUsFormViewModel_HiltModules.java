/*
 * Registers ContactUsFormViewModel with Hilt's view model lookup in two parts. A key entry
 * installed in the activity-retained component marks the class as available, and a binding in the
 * view model component maps the same class key to the instance to build.
 */
package com.dorvano.finance.gfdashboard.ui.profile.contactus.contactusform;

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
    topLevelClass = ContactUsFormViewModel.class
)
public final class ContactUsFormViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ContactUsFormViewModel.class)
    public static boolean provide() {
      // Only the presence of the key in the set matters; the boolean value itself is not used to
      // choose anything.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ContactUsFormViewModel.class)
    public abstract ViewModel binds(ContactUsFormViewModel vm);
  }
}
