/*
 * Binds the gf_activity_kyc layout, whose LinearLayout root holds a FragmentContainerView named
 * kycNavHost and a ComposeView toolbar. inflate builds the tree and delegates to bind. bind looks
 * the two children up in a fixed order and throws naming the first one it cannot find, so callers
 * get either a complete binding or an exception.
 */
package com.dorvano.finance.gfkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gfkyc.R;

public final class GfActivityKycBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final FragmentContainerView kycNavHost;

  @NonNull public final ComposeView toolbar;

  public GfActivityKycBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView kycNavHost, @NonNull ComposeView toolbar) {
    this.rootView = rootView;
    this.kycNavHost = kycNavHost;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. With attachToParent true it must be
    // non-null, because the root is then added to it directly.
    View root = inflater.inflate(R.layout.gf_activity_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityKycBinding bind(@NonNull View rootView) {
    // Kept outside the block so that after a break it still holds the id whose lookup just failed.
    int id;
    // Each break jumps to the throw below the block. For example, if kycNavHost is found but
    // toolbar is not, id equals R.id.toolbar when the message is built.
    missingId: {
      id = R.id.kycNavHost;
      FragmentContainerView kycNavHost = ViewBindings.findChildViewById(rootView, id);
      if (kycNavHost == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both children exist. The root must be a LinearLayout or the cast throws.
      return new GfActivityKycBinding((LinearLayout) rootView, kycNavHost, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
