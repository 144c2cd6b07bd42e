/*
 * Binds the gf_fragment_ocr layout, a FrameLayout root with a ComposeView and a
 * FragmentContainerView named ocrContainer. inflate builds the tree and delegates to bind. bind
 * checks the ComposeView, then the container, and throws with the resource name of the first
 * missing child rather than returning a partial binding.
 */
package com.dorvano.finance.gfkyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.finance.gfkyc.R;

public final class GfFragmentOcrBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  @NonNull public final ComposeView defaultComposeView;

  @NonNull public final FragmentContainerView ocrContainer;

  public GfFragmentOcrBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView defaultComposeView, @NonNull FragmentContainerView ocrContainer) {
    this.rootView = rootView;
    this.defaultComposeView = defaultComposeView;
    this.ocrContainer = ocrContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfFragmentOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfFragmentOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and relies on the explicit addView for attachment, so a null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.gf_fragment_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfFragmentOcrBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value identifies the child that was not found.
    int id;
    // Either failed lookup breaks to the throw. For example, if the ComposeView is absent, the
    // container is never searched and the message names default_compose_view.
    missingId: {
      id = R.id.default_compose_view;
      ComposeView defaultComposeView = ViewBindings.findChildViewById(rootView, id);
      if (defaultComposeView == null) {
        break missingId;
      }

      id = R.id.ocr_container;
      FragmentContainerView ocrContainer = ViewBindings.findChildViewById(rootView, id);
      if (ocrContainer == null) {
        break missingId;
      }

      // Returned only when both lookups succeed. The root cast expects a FrameLayout.
      return new GfFragmentOcrBinding((FrameLayout) rootView, defaultComposeView, ocrContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
