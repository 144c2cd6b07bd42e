/*
 * Fills the three injected fields of PreviousOrdersBottomSheetDialog: the adapter factory, the
 * analytics helper and the profile listener. injectMembers asks each provider for a value and
 * assigns it through a static setter for that field, in that fixed order. The static setters can
 * also be called on their own with an explicit value, without any providers.
 */
package com.dorvano.table.profile.dialog;

import com.dorvano.table.commonui.components.TableAnalyticsHelper;
import com.dorvano.table.profile.list.PreviousOrdersRecyclerAdapter;
import com.dorvano.table.profile.listener.ProfileListener;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class PreviousOrdersBottomSheetDialog_MembersInjector implements MembersInjector<PreviousOrdersBottomSheetDialog> {
  /**
   * Providers are stored rather than values, so each value is fetched when injectMembers runs, not
   * when this object is built. Whether that value is a new instance depends on the provider.
   */
  public final Provider<PreviousOrdersRecyclerAdapter.PreviousOrdersRecyclerAdapterFactory> previousOrdersRecyclerAdapterFactoryProvider;

  public final Provider<TableAnalyticsHelper> tableAnalyticsHelperProvider;

  public final Provider<ProfileListener> profileListenerProvider;

  /**
   * Stores the providers without checking them for null; a null provider fails only later, in
   * injectMembers.
   */
  public PreviousOrdersBottomSheetDialog_MembersInjector(
      Provider<PreviousOrdersRecyclerAdapter.PreviousOrdersRecyclerAdapterFactory> previousOrdersRecyclerAdapterFactoryProvider,
      Provider<TableAnalyticsHelper> tableAnalyticsHelperProvider,
      Provider<ProfileListener> profileListenerProvider) {
    this.previousOrdersRecyclerAdapterFactoryProvider = previousOrdersRecyclerAdapterFactoryProvider;
    this.tableAnalyticsHelperProvider = tableAnalyticsHelperProvider;
    this.profileListenerProvider = profileListenerProvider;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static MembersInjector<PreviousOrdersBottomSheetDialog> create(
      Provider<PreviousOrdersRecyclerAdapter.PreviousOrdersRecyclerAdapterFactory> previousOrdersRecyclerAdapterFactoryProvider,
      Provider<TableAnalyticsHelper> tableAnalyticsHelperProvider,
      Provider<ProfileListener> profileListenerProvider) {
    return new PreviousOrdersBottomSheetDialog_MembersInjector(previousOrdersRecyclerAdapterFactoryProvider, tableAnalyticsHelperProvider, profileListenerProvider);
  }

  @Override
  public void injectMembers(PreviousOrdersBottomSheetDialog instance) {
    // Each get call runs here in order. If one provider throws, the fields before it are already
    // set and the fields after it stay unset.
    injectPreviousOrdersRecyclerAdapterFactory(instance, previousOrdersRecyclerAdapterFactoryProvider.get());
    injectTableAnalyticsHelper(instance, tableAnalyticsHelperProvider.get());
    injectProfileListener(instance, profileListenerProvider.get());
  }

  /**
   * The annotation names the fully qualified target field. This setter writes that field directly
   * from another class, so the field in the dialog cannot be private.
   */
  @InjectedFieldSignature("com.dorvano.table.profile.dialog.PreviousOrdersBottomSheetDialog.previousOrdersRecyclerAdapterFactory")
  public static void injectPreviousOrdersRecyclerAdapterFactory(
      PreviousOrdersBottomSheetDialog instance,
      PreviousOrdersRecyclerAdapter.PreviousOrdersRecyclerAdapterFactory previousOrdersRecyclerAdapterFactory) {
    instance.previousOrdersRecyclerAdapterFactory = previousOrdersRecyclerAdapterFactory;
  }

  @InjectedFieldSignature("com.dorvano.table.profile.dialog.PreviousOrdersBottomSheetDialog.tableAnalyticsHelper")
  public static void injectTableAnalyticsHelper(PreviousOrdersBottomSheetDialog instance,
      TableAnalyticsHelper tableAnalyticsHelper) {
    instance.tableAnalyticsHelper = tableAnalyticsHelper;
  }

  @InjectedFieldSignature("com.dorvano.table.profile.dialog.PreviousOrdersBottomSheetDialog.profileListener")
  public static void injectProfileListener(PreviousOrdersBottomSheetDialog instance,
      ProfileListener profileListener) {
    instance.profileListener = profileListener;
  }
}
