/*
 * Declares the Hilt entry point, installed in the view component, that hands a BaseShopItemView
 * its injected fields.
 */
package com.dorvano.getirartisan.ui.customview.shopview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseShopItemView.class
)
@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface BaseShopItemView_GeneratedInjector {
  /**
   * Called once per view by Hilt_BaseShopItemView.injectIfNeeded, after that class casts its
   * component to this interface.
   */
  void inject(BaseShopItemView view);
}
