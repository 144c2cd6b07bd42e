/*
 * Hilt entry point installed in ViewComponent, through which a GACourierRoundedTipView gets its
 * injected members.
 */
package com.dorvano.common.ui.customview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(topLevelClass = GACourierRoundedTipView.class)
@GeneratedEntryPoint
public interface GACourierRoundedTipView_GeneratedInjector {
  void injectMembers(GACourierRoundedTipView gACourierRoundedTipView);
}
