/*
 * Fills the tableAnalyticsHelper field of RestaurantConfirmationDialog. It holds a Provider and
 * asks it for a value on every injectMembers call, so the provider's scope decides whether dialogs
 * share one helper.
 */
package com.dorvano.table.restaurantdetail.dialog;

import com.dorvano.table.commonui.components.TableAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata

@DaggerGenerated
public final class RestaurantConfirmationDialog_MembersInjector implements MembersInjector<RestaurantConfirmationDialog> {
  public final Provider<TableAnalyticsHelper> tableAnalyticsHelperProvider;

  public RestaurantConfirmationDialog_MembersInjector(
      Provider<TableAnalyticsHelper> tableAnalyticsHelperProvider) {
    this.tableAnalyticsHelperProvider = tableAnalyticsHelperProvider;
  }

  public static MembersInjector<RestaurantConfirmationDialog> create(
      Provider<TableAnalyticsHelper> tableAnalyticsHelperProvider) {
    return new RestaurantConfirmationDialog_MembersInjector(tableAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(RestaurantConfirmationDialog instance) {
    // Calls the provider once for each injection; nothing is cached in this class.
    injectTableAnalyticsHelper(instance, tableAnalyticsHelperProvider.get());
  }

  @InjectedFieldSignature("com.dorvano.table.restaurantdetail.dialog.RestaurantConfirmationDialog.tableAnalyticsHelper")
  public static void injectTableAnalyticsHelper(RestaurantConfirmationDialog instance,
      TableAnalyticsHelper tableAnalyticsHelper) {
    // Assigns the field directly, so it must be visible from this package; the static form lets
    // callers inject a known value without a provider.
    instance.tableAnalyticsHelper = tableAnalyticsHelper;
  }
}
