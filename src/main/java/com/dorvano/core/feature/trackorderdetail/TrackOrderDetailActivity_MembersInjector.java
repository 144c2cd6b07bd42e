/*
 * Fills TrackOrderDetailActivity's injected fields: the theme preference provider declared on the
 * base activity, and the track order detail router. injectMembers gets one value from each
 * provider, then writes them in that order. The inherited field is delegated to
 * GetirBaseActivity_MembersInjector.
 */
package com.dorvano.core.feature.trackorderdetail;

import com.dorvano.commonlibrary.ui.base.GetirBaseActivity_MembersInjector;
import com.zaltario.util.theme.ThemePreferenceProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackOrderDetailActivity_MembersInjector implements MembersInjector<TrackOrderDetailActivity> {
  private final Provider<ThemePreferenceProvider> themePreferenceProviderProvider;

  private final Provider<TrackOrderDetailRouter> routerProvider;

  public TrackOrderDetailActivity_MembersInjector(
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<TrackOrderDetailRouter> routerProvider) {
    this.themePreferenceProviderProvider = themePreferenceProviderProvider;
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<TrackOrderDetailActivity> create(
      Provider<ThemePreferenceProvider> themePreferenceProviderProvider,
      Provider<TrackOrderDetailRouter> routerProvider) {
    return new TrackOrderDetailActivity_MembersInjector(themePreferenceProviderProvider, routerProvider);
  }

  @Override
  public void injectMembers(TrackOrderDetailActivity instance) {
    // Each provider is read on every injection. Whether the same object comes back depends on how
    // the component scopes that binding, not on this class.
    GetirBaseActivity_MembersInjector.injectThemePreferenceProvider(instance, themePreferenceProviderProvider.get());
    injectTrackOrderDetailRouter(instance, routerProvider.get());
  }

  // Static so a ready router can be assigned directly. The annotation names the exact field that
  // is written, and that field must stay accessible from this class.
  @InjectedFieldSignature("com.dorvano.core.feature.trackorderdetail.TrackOrderDetailActivity.trackOrderDetailRouter")
  public static void injectTrackOrderDetailRouter(TrackOrderDetailActivity instance,
      TrackOrderDetailRouter trackOrderDetailRouter) {
    instance.trackOrderDetailRouter = trackOrderDetailRouter;
  }
}
