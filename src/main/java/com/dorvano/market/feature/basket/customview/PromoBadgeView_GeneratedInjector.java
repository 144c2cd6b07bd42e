/*
 * Entry point installed in the view component; Hilt_PromoBadgeView casts its component to this
 * interface and calls inject to fill a PromoBadgeView's fields.
 */
package com.dorvano.market.feature.basket.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromoBadgeView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface PromoBadgeView_GeneratedInjector {
  /**
   * Injects the dependencies.
   */
  void inject(PromoBadgeView view);
}
