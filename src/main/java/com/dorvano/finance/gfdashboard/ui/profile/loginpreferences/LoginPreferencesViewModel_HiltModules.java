/*
 * Registers LoginPreferencesViewModel with Hilt's view model lookup in two parts. BindsModule, in
 * ViewModelComponent, binds the view model into the HiltViewModelMap under its class key, so it
 * can be built there. KeyModule, in ActivityRetainedComponent, adds the same class key to the key
 * set, which marks the class as a Hilt view model before any ViewModelComponent exists.
 */
package com.dorvano.finance.gfdashboard.ui.profile.loginpreferences;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = com.dorvano.finance.gfdashboard.ui.profile.loginpreferences.LoginPreferencesViewModel.class
)
public final class LoginPreferencesViewModel_HiltModules {
  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class BindsModule {
    @dagger.Binds
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(com.dorvano.finance.gfdashboard.ui.profile.loginpreferences.LoginPreferencesViewModel.class)
    public abstract androidx.lifecycle.ViewModel bindViewModel(
        com.dorvano.finance.gfdashboard.ui.profile.loginpreferences.LoginPreferencesViewModel vm);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    @dagger.multibindings.IntoMap
    @dagger.multibindings.LazyClassKey(com.dorvano.finance.gfdashboard.ui.profile.loginpreferences.LoginPreferencesViewModel.class)
    public static boolean provide() {
      // The value is only a marker; the class key carries the meaning.
      return true;
    }
  }
}
