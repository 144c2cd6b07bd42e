/*
 * Fills the loadingHelper field of MapFilterBottomSheet with a LoadingHelper taken from a
 * provider. injectMembers() resolves the provider and delegates to the static
 * injectLoadingHelper(), which does the plain field assignment. create() only wraps the provider.
 */
package com.dorvano.getirmoov.feature.home;

import com.dorvano.moov.core.api.LoadingHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MapFilterBottomSheet_MembersInjector implements
    MembersInjector<MapFilterBottomSheet> {
  /**
   * Queried once per injectMembers() call, so each injected sheet gets whatever the provider's
   * binding yields at that moment.
   */
  public final Provider<LoadingHelper> loadingHelperProvider;

  public MapFilterBottomSheet_MembersInjector(Provider<LoadingHelper> loadingHelperProvider) {
    this.loadingHelperProvider = loadingHelperProvider;
  }

  public static MembersInjector<MapFilterBottomSheet> create(
      Provider<LoadingHelper> loadingHelperProvider) {
    return new MapFilterBottomSheet_MembersInjector(loadingHelperProvider);
  }

  @Override
  public void injectMembers(MapFilterBottomSheet instance) {
    // This is the only member filled in. Any other injected state on the sheet is not set here.
    injectLoadingHelper(instance, loadingHelperProvider.get());
  }

  /**
   * The signature annotation names the exact target field. The assignment needs loadingHelper to
   * be non-private and reachable from this package, and it overwrites any earlier value.
   */
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.MapFilterBottomSheet.loadingHelper")
  public static void injectLoadingHelper(MapFilterBottomSheet instance,
      LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }
}
