/*
 * Holds typed references to the views of one inflated fragment_watersearchtab tree, so callers do
 * not look each view up again. Control runs from inflate, which builds the tree, to bind, which
 * checks that every required view exists and passes them all to the constructor. bind can also be
 * called on its own for a tree inflated elsewhere. Every field is final, so a binding stays tied
 * to the one tree it was built from.
 */
package com.dorvano.water.temp.databinding;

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

import com.dorvano.common.ui.customview.GASearchView;
import com.dorvano.water.temp.R;

/**
 * Typed handles for fragment_watersearchtab. Field names and ids differ: addrressLayout and
 * addressWarning come from addrressLayout and addrressWarning, and searchView comes from
 * searchView.
 */
public final class FragmentWatersearchtabBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind fills it by casting the view it was
   * given, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressSelectButton;

  @NonNull
  public final LinearLayout addrressLayout;

  @NonNull
  public final TextView addressWarning;

  @NonNull
  public final GASearchView searchView;

  /**
   * Same object as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final View searchViewHeightMockerView;

  public FragmentWatersearchtabBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressSelectButton, @NonNull LinearLayout addrressLayout,
      @NonNull TextView addressWarning, @NonNull GASearchView searchView,
      @NonNull ConstraintLayout containerLayout, @NonNull RecyclerView searchRecyclerView,
      @NonNull View searchViewHeightMockerView) {
    this.rootView = rootView;
    this.addressSelectButton = addressSelectButton;
    this.addrressLayout = addrressLayout;
    this.addressWarning = addressWarning;
    this.searchView = searchView;
    this.containerLayout = containerLayout;
    this.searchRecyclerView = searchRecyclerView;
    this.searchViewHeightMockerView = searchViewHeightMockerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatersearchtabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatersearchtabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build the root's layout params and does not attach it;
    // addView below does the attaching. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_watersearchtab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatersearchtabBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found. With addrressWarning and searchView both absent, only addrressWarning is reported.
    missingId: {
      id = R.id.addressSelectButton;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // rootView is not a ViewGroup.
      TextView addressSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (addressSelectButton == null) {
        break missingId;
      }

      id = R.id.addrressLayout;
      LinearLayout addrressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addrressLayout == null) {
        break missingId;
      }

      id = R.id.addrressWarning;
      TextView addressWarning = ViewBindings.findChildViewById(rootView, id);
      if (addressWarning == null) {
        break missingId;
      }

      id = R.id.searchView;
      GASearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, before the recycler
      // view is checked.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.searchRecyclerView;
      RecyclerView searchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchViewHeightMockerView;
      View searchViewHeightMockerView = ViewBindings.findChildViewById(rootView, id);
      if (searchViewHeightMockerView == null) {
        break missingId;
      }

      return new FragmentWatersearchtabBinding((ConstraintLayout) rootView, addressSelectButton,
          addrressLayout, addressWarning, searchView, containerLayout, searchRecyclerView,
          searchViewHeightMockerView);
    }
    // Reached only through a break, and turns the stored numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
