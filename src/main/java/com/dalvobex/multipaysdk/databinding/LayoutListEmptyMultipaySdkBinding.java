/*
 * Holds references to the empty-list layout: its root ConstraintLayout, exposed both as rootView
 * and as emptyLayout, and the MaterialTextView text_common_empty_list_multipay_sdk. It is bound
 * either on its own through inflate, or from an enclosing layout that includes it, as
 * FragmentWalletMultipaySdkBinding.bind does.
 */
package com.dalvobex.multipaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.dalvobex.multipaysdk.R;

public final class LayoutListEmptyMultipaySdkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final MaterialTextView emptyText;

  public LayoutListEmptyMultipaySdkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyLayout, @NonNull MaterialTextView emptyText) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListEmptyMultipaySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListEmptyMultipaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list_empty_multipay_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListEmptyMultipaySdkBinding bind(@NonNull View rootView) {
    // The root is cast before the labeled block, so a root that is not a ConstraintLayout throws
    // ClassCastException before the text lookup runs. emptyLayout is the root itself, not a child
    // found by ID.
    ConstraintLayout emptyLayout = (ConstraintLayout) rootView;

    int id;
    // There is only one required child. If it is absent, the break skips the constructor and the
    // throw reports that ID's resource name.
    missingId: {
      id = R.id.text_common_empty_list_multipay_sdk;
      MaterialTextView emptyText = (MaterialTextView) rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      return new LayoutListEmptyMultipaySdkBinding((ConstraintLayout) rootView, emptyLayout,
          emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
