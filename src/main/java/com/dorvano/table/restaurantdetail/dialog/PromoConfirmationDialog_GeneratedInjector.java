/*
 * Entry point installed in FragmentComponent; the dialog's base class casts its component to this
 * type and calls the method below to fill a PromoConfirmationDialog's fields.
 */
package com.dorvano.table.restaurantdetail.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromoConfirmationDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromoConfirmationDialog_GeneratedInjector {
  void injectPromoConfirmationDialog(PromoConfirmationDialog promoConfirmationDialog);
}
