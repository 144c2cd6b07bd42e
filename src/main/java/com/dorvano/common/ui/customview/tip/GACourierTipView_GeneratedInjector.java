/*
 * Entry point installed in the Hilt view component; Hilt_GACourierTipView casts its component to
 * this interface and calls injectCourierTipView with the view.
 */
package com.dorvano.common.ui.customview.tip;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = GACourierTipView.class
)
public interface GACourierTipView_GeneratedInjector {
  void injectCourierTipView(GACourierTipView GACourierTipView);
}
