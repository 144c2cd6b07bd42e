/*
 * Hilt entry point installed in ViewComponent that declares how a GAPaymentInputLayout receives
 * its injected members.
 */
package com.dorvano.core.ui.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GAPaymentInputLayout.class
)
@InstallIn(ViewComponent.class)
@GeneratedEntryPoint
public interface GAPaymentInputLayout_GeneratedInjector {
  void inject(GAPaymentInputLayout view);
}
