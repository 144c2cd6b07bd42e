/*
 * Binds the jobs_empty_list_info layout, which has a button, a description text and a top image,
 * to final fields. inflate needs a parent, puts the layout's views into it and binds that parent,
 * so getRoot returns the caller's own view group. bind checks the button, the description and the
 * image in that order, and throws at the first ID it cannot find.
 */
package com.dorvano.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.jobs.R;

/**
 * Binding for jobs_empty_list_info.
 */
public final class JobsEmptyListInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The view with this ID must be a Button, because the typed lookup in bind assigns it as one.
   */
  @NonNull
  public final Button bottomButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView topImageView;

  public JobsEmptyListInfoBinding(@NonNull View rootView, @NonNull Button bottomButton,
      @NonNull TextView descriptionTextView, @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.bottomButton = bottomButton;
    this.descriptionTextView = descriptionTextView;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsEmptyListInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected up front because parent receives the inflated views and is the only view that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.jobs_empty_list_info, parent);
    return bind(parent);
  }

  @NonNull
  public static JobsEmptyListInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is changed before each lookup, so when the image is absent but the first two are present,
    // the message names the top image ID.
    missingId: {
      id = R.id.bottom_button;
      Button bottomButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.top_image_view;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      return new JobsEmptyListInfoBinding(rootView, bottomButton, descriptionTextView,
          topImageView);
    }
    // Reached only through break; getResourceName gives the readable name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
