/*
 * Entry point installed in the fragment component; Hilt_KmhPreApprovalFragment casts its component
 * to this type and calls inject once per instance.
 */
package com.dorvano.finance.gfkmh.ui.application.preapproval;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = KmhPreApprovalFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KmhPreApprovalFragment_GeneratedInjector {
  void inject(KmhPreApprovalFragment kmhPreApprovalFragment);
}
