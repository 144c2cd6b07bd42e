/*
 * Binds a filter section layout: a LinearLayout holding a section title, an expandable title, a
 * child RecyclerView and a bottom divider. inflate builds the tree from
 * R.layout.layout_filter_main and gives the root to bind. bind resolves the four children in a
 * fixed order and throws with the resource name of the first one absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutFilterMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView expandableTitleTextView;

  @NonNull
  public final View bottomDivider;

  /**
   * RecyclerView for the section's children; this binding sets neither its adapter nor its layout
   * manager.
   */
  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final TextView sectionTextView;

  public LayoutFilterMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expandableTitleTextView, @NonNull View bottomDivider,
      @NonNull RecyclerView childRecyclerView, @NonNull TextView sectionTextView) {
    this.rootView = rootView;
    this.expandableTitleTextView = expandableTitleTextView;
    this.bottomDivider = bottomDivider;
    this.childRecyclerView = childRecyclerView;
    this.sectionTextView = sectionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFilterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so root is the LinearLayout itself; setting attachToParent
    // to true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_filter_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFilterMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null; e.g. if the divider is missing,
    // id is filterMain_bottomDivider, and the RecyclerView and section title are never looked up.
    missingId: {
      id = R.id.expandableFilter_textView;
      TextView expandableTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandableTitleTextView == null) {
        break missingId;
      }

      id = R.id.filterMain_bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.filterSectionChild_recyclerView;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.filterSection_textView;
      TextView sectionTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTextView == null) {
        break missingId;
      }

      // All four lookups have succeeded; the cast still needs a LinearLayout root.
      return new LayoutFilterMainBinding((LinearLayout) rootView, expandableTitleTextView,
          bottomDivider, childRecyclerView, sectionTextView);
    }
    // getResourceName expands the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
