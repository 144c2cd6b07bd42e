/*
 * Binds the jobs_create_title layout, an editable field and a title text view, after inflate has
 * put the layout's views into the parent the caller supplies. bind looks up both IDs in order and
 * throws with the missing ID's name if either one is absent.
 */
package com.dorvano.jobs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.jobs.R;

/**
 * Binding for jobs_create_title.
 */
public final class JobsCreateTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * The view with this ID must be an EditText; the typed lookup in bind fails with a
   * ClassCastException otherwise.
   */
  @NonNull
  public final EditText positionTextInputLayout;

  @NonNull
  public final TextView titleTextView;

  public JobsCreateTitleBinding(@NonNull View rootView, @NonNull EditText positionTextInputLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.positionTextInputLayout = positionTextInputLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsCreateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both where the views are attached and the root that bind searches, so a null
    // parent is rejected before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.jobs_create_title, parent);
    return bind(parent);
  }

  @NonNull
  public static JobsCreateTitleBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception below always names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.position_text_input_layout;
      EditText positionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (positionTextInputLayout == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new JobsCreateTitleBinding(rootView, positionTextInputLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
