/*
 * Entry point installed in FragmentComponent; the dialog's base class casts its component to this
 * type and calls the method below to inject a RestaurantConfirmationDialog.
 */
package com.dorvano.table.restaurantdetail.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RestaurantConfirmationDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RestaurantConfirmationDialog_GeneratedInjector {
  void injectRestaurantConfirmationDialog(RestaurantConfirmationDialog restaurantConfirmationDialog);
}
