/*
 * Holds the views of one row_country row: a ConstraintLayout root with a check icon, a code text,
 * a flag image and a name text. inflate builds the row and passes its root to bind, which resolves
 * the four children by id and stores them. bind can also be used on a row that is already
 * inflated.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkIconImageView;

  @NonNull
  public final TextView codeTextView;

  @NonNull
  public final ImageView flagImageView;

  @NonNull
  public final TextView nameTextView;

  public RowCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkIconImageView, @NonNull TextView codeTextView,
      @NonNull ImageView flagImageView, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.checkIconImageView = checkIconImageView;
    this.codeTextView = codeTextView;
    this.flagImageView = flagImageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false yields the row root with layout parameters suited
    // to that parent. Attachment, if requested, happens through addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in this order: check icon, code, flag, name. Only the first missing one
    // is reported. For example, if both the flag and the name views are absent, the message names
    // rowcountry_flagImageView, because the break happens before the name lookup runs.
    missingId: {
      id = R.id.rowcountry_checkIconImageView;
      ImageView checkIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkIconImageView == null) {
        break missingId;
      }

      id = R.id.rowcountry_codeTextView;
      TextView codeTextView = ViewBindings.findChildViewById(rootView, id);
      if (codeTextView == null) {
        break missingId;
      }

      id = R.id.rowcountry_flagImageView;
      ImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
      if (flagImageView == null) {
        break missingId;
      }

      id = R.id.rowcountry_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new RowCountryBinding((ConstraintLayout) rootView, checkIconImageView, codeTextView,
          flagImageView, nameTextView);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
