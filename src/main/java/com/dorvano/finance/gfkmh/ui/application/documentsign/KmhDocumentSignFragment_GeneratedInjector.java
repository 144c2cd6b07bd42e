package com.dorvano.finance.gfkmh.ui.application.documentsign;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * This class should be treated as a private implementation detail for use by the generated
 * Hilt_ classes.
 */
@OriginatingElement(
    topLevelClass = KmhDocumentSignFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KmhDocumentSignFragment_GeneratedInjector {
  /**
   * Fills the fields of KmhDocumentSignFragment. injectIfNecessary in its base class calls this
   * once per instance.
   */
  void inject(KmhDocumentSignFragment kmhDocumentSignFragment);
}
