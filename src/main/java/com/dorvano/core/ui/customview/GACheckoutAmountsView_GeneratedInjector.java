/*
 * Hilt entry point installed in the view component. Its inject method lets GACheckoutAmountsView
 * receive its injected field.
 */
package com.dorvano.core.ui.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GACheckoutAmountsView.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface GACheckoutAmountsView_GeneratedInjector {
  void inject(GACheckoutAmountsView gACheckoutAmountsView);
}
