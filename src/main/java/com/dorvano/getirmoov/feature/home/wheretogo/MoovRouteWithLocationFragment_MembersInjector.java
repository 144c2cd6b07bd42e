/*
 * Fills three fields of a MoovRouteWithLocationFragment: alertDialogHelper, bridge and
 * loadingHelper. The constructor and create() store one Dagger provider per dependency.
 * injectMembers() asks each provider for a value and passes it to a static setter that assigns the
 * field directly. The static setters can also assign a single field without building an injector.
 * Each target field must be reachable from this package, because the setters write it directly.
 */
package com.dorvano.getirmoov.feature.home.wheretogo;

import com.dorvano.getirmoov.common.MoovAppTempBridge;
import com.dorvano.moov.core.api.AlertDialogHelper;
import com.dorvano.moov.core.api.LoadingHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MoovRouteWithLocationFragment_MembersInjector implements MembersInjector<MoovRouteWithLocationFragment> {
  /**
   * Each provider is asked again on every injectMembers() call, so whether fragments share an
   * instance depends on the binding's scope, not on this class.
   */
  public final Provider<AlertDialogHelper> alertDialogHelperProvider;

  public final Provider<MoovAppTempBridge> moovAppTempBridgeProvider;

  public final Provider<LoadingHelper> loadingHelperProvider;

  public MoovRouteWithLocationFragment_MembersInjector(
      Provider<AlertDialogHelper> alertDialogHelperProvider,
      Provider<MoovAppTempBridge> moovAppTempBridgeProvider,
      Provider<LoadingHelper> loadingHelperProvider) {
    this.alertDialogHelperProvider = alertDialogHelperProvider;
    this.moovAppTempBridgeProvider = moovAppTempBridgeProvider;
    this.loadingHelperProvider = loadingHelperProvider;
  }

  /**
   * Same as the constructor; the three providers are stored as given, with no null check.
   */
  public static MembersInjector<MoovRouteWithLocationFragment> create(
      Provider<AlertDialogHelper> alertDialogHelperProvider,
      Provider<MoovAppTempBridge> moovAppTempBridgeProvider,
      Provider<LoadingHelper> loadingHelperProvider) {
    return new MoovRouteWithLocationFragment_MembersInjector(alertDialogHelperProvider, moovAppTempBridgeProvider, loadingHelperProvider);
  }

  @Override
  public void injectMembers(MoovRouteWithLocationFragment instance) {
    // Fields are set in this order: dialog helper, bridge, loading helper. If a provider throws,
    // the fields after it stay unset.
    injectAlertDialogHelper(instance, alertDialogHelperProvider.get());
    injectBridge(instance, moovAppTempBridgeProvider.get());
    injectLoadingHelper(instance, loadingHelperProvider.get());
  }

  /**
   * The annotation names, by fully qualified name, the field that this setter writes.
   */
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteWithLocationFragment.alertDialogHelper")
  public static void injectAlertDialogHelper(MoovRouteWithLocationFragment instance,
      AlertDialogHelper alertDialogHelper) {
    instance.alertDialogHelper = alertDialogHelper;
  }

  /**
   * Writes the bridge field directly and overwrites any earlier value.
   */
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteWithLocationFragment.bridge")
  public static void injectBridge(MoovRouteWithLocationFragment instance,
      MoovAppTempBridge bridge) {
    instance.bridge = bridge;
  }

  /**
   * Writes loadingHelper last, so during injectMembers() the other two fields are already assigned
   * when this runs.
   */
  @InjectedFieldSignature("com.dorvano.getirmoov.feature.home.wheretogo.MoovRouteWithLocationFragment.loadingHelper")
  public static void injectLoadingHelper(MoovRouteWithLocationFragment instance,
      LoadingHelper loadingHelper) {
    instance.loadingHelper = loadingHelper;
  }
}
