/*
 * Binds the gf_activity_missing_parts layout, a LinearLayout root with a FragmentContainerView and
 * a ComposeView toolbar. inflate creates the view tree and hands it to bind. bind resolves both
 * children in order and throws a NullPointerException carrying the resource name of the first
 * child that is absent.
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

public final class GfActivityMissingPartsBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final FragmentContainerView fragmentContainer;

  @NonNull public final ComposeView toolbar;

  public GfActivityMissingPartsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ComposeView toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityMissingPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityMissingPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. The explicit addView below does that, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.gf_activity_missing_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityMissingPartsBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so the error after a break reports exactly the
    // missing view.
    int id;
    // Labeled block whose breaks skip the return. For example, a layout lacking the toolbar leaves
    // id as R.id.toolbar for the message.
    missingId: {
      // The child is looked up under R.id.container but stored in the fragmentContainer field.
      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Only runs when both lookups succeeded. A root that is not a LinearLayout makes this cast
      // throw.
      return new GfActivityMissingPartsBinding((LinearLayout) rootView, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
