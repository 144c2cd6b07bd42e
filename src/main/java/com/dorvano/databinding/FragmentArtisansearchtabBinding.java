/*
 * Holds typed references to the views of the fragment_artisansearchtab layout. inflate creates the
 * tree from that layout and passes its root to bind. bind looks up five children by id in a fixed
 * order and stops at the first one not found, throwing with its resource name; otherwise it builds
 * the binding. The root must be a ConstraintLayout and is exposed both as rootView and as
 * containerLayout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GASearchView;

public final class FragmentArtisansearchtabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GASearchView artisansearch_gaSearchView;

  @NonNull
  public final LinearLayout artisansearch_locationPermissionAddressLayout;

  @NonNull
  public final RecyclerView artisansearch_searchRecyclerView;

  /**
   * Bound as a plain View, so only View members are reachable through it; like the other children,
   * it must exist in the layout or bind throws.
   */
  @NonNull
  public final View artisansearch_searchViewHeightMockerView;

  @NonNull
  public final TextView artisansearch_setAddressTextView;

  /**
   * Not looked up by id: bind fills it with the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  public FragmentArtisansearchtabBinding(@NonNull ConstraintLayout rootView,
      @NonNull GASearchView artisansearch_gaSearchView,
      @NonNull LinearLayout artisansearch_locationPermissionAddressLayout,
      @NonNull RecyclerView artisansearch_searchRecyclerView,
      @NonNull View artisansearch_searchViewHeightMockerView,
      @NonNull TextView artisansearch_setAddressTextView,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.artisansearch_gaSearchView = artisansearch_gaSearchView;
    this.artisansearch_locationPermissionAddressLayout = artisansearch_locationPermissionAddressLayout;
    this.artisansearch_searchRecyclerView = artisansearch_searchRecyclerView;
    this.artisansearch_searchViewHeightMockerView = artisansearch_searchViewHeightMockerView;
    this.artisansearch_setAddressTextView = artisansearch_setAddressTextView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArtisansearchtabBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block as soon as a lookup returns null; id then still holds the id of
    // the view that failed, which the code after the block turns into the exception message.
    missingId: {
      id = R.id.artisansearch_gaSearchView;
      GASearchView artisansearch_gaSearchView = ViewBindings.findChildViewById(rootView, id);
      if (artisansearch_gaSearchView == null) {
        break missingId;
      }

      id = R.id.artisansearch_locationPermissionAddressLayout;
      LinearLayout artisansearch_locationPermissionAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (artisansearch_locationPermissionAddressLayout == null) {
        break missingId;
      }

      id = R.id.artisansearch_searchRecyclerView;
      RecyclerView artisansearch_searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (artisansearch_searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.artisansearch_searchViewHeightMockerView;
      View artisansearch_searchViewHeightMockerView = ViewBindings.findChildViewById(rootView, id);
      if (artisansearch_searchViewHeightMockerView == null) {
        break missingId;
      }

      id = R.id.artisansearch_setAddressTextView;
      TextView artisansearch_setAddressTextView = ViewBindings.findChildViewById(rootView, id);
      if (artisansearch_setAddressTextView == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a missing child is reported before a
      // root of the wrong type could fail here with ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new FragmentArtisansearchtabBinding((ConstraintLayout) rootView, artisansearch_gaSearchView, artisansearch_locationPermissionAddressLayout, artisansearch_searchRecyclerView, artisansearch_searchViewHeightMockerView, artisansearch_setAddressTextView, containerLayout);
    }
    // getResourceName yields the package:type/name form of the id; failure surfaces as a
    // NullPointerException carrying it, never as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentArtisansearchtabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArtisansearchtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root, so bind always receives that
    // root; the parent only lends layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.fragment_artisansearchtab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentArtisansearchtabBinding.bind(root);
  }
}
