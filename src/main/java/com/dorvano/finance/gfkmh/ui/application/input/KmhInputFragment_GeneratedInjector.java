package com.dorvano.finance.gfkmh.ui.application.input;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should be treated as a private implementation detail for use by the generated
 * Hilt_ classes.
 */
@OriginatingElement(
    topLevelClass = KmhInputFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KmhInputFragment_GeneratedInjector {
  /**
   * Fills the fields of KmhInputFragment. injectIfNecessary in its base class calls this once per
   * instance.
   */
  void inject(KmhInputFragment kmhInputFragment);
}
