/*
 * Holds typed references to the views of the fragment_location_picker layout: a search field, a
 * back-button frame, a clear icon, a location list and a title. inflate builds the tree and passes
 * it to bind. bind resolves the five children in a fixed order and returns the binding only if all
 * are present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorvano.moov.invoice.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.moov.invoice.impl.R;

/**
 * Binding for fragment_location_picker.
 */
public final class FragmentLocationPickerBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts to ConstraintLayout, so any other root type
   * fails there.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final FrameLayout frameLayoutBackButton;

  @NonNull
  public final ImageView imageViewClear;

  @NonNull
  public final RecyclerView recyclerLocation;

  @NonNull
  public final TextView textTitle;

  public FragmentLocationPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextSearch, @NonNull FrameLayout frameLayoutBackButton,
      @NonNull ImageView imageViewClear, @NonNull RecyclerView recyclerLocation,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.frameLayoutBackButton = frameLayoutBackButton;
    this.imageViewClear = imageViewClear;
    this.recyclerLocation = recyclerLocation;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLocationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the result gets no container layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLocationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root rather than the parent, so bind
    // receives that root.
    View root = inflater.inflate(R.layout.fragment_location_picker, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLocationPickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is set before each one, so a break leaves it holding
    // the first missing view.
    missingId: {
      id = R.id.edit_text_search;
      EditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.frame_layout_back_button;
      FrameLayout frameLayoutBackButton = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutBackButton == null) {
        break missingId;
      }

      id = R.id.image_view_clear;
      ImageView imageViewClear = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClear == null) {
        break missingId;
      }

      // For example, if recycler_location were absent, the first three lookups succeed, id becomes
      // R.id.recycler_location, and the break skips the text_title lookup.
      id = R.id.recycler_location;
      RecyclerView recyclerLocation = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLocation == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FragmentLocationPickerBinding((ConstraintLayout) rootView, editTextSearch,
          frameLayoutBackButton, imageViewClear, recyclerLocation, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException with the resource name appended, never as a null
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
