/*
 * Binds the row_currentlocation layout, whose root is a ForegroundConstraintLayout holding a text
 * view and an icon. inflate produces the tree and passes its root to bind, which finds both
 * children by id and either returns the binding or throws, naming the first missing view.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowCurrentlocationBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView currentLocationTextView;

  @NonNull
  public final ImageView currentLocationIconImageView;

  public RowCurrentlocationBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView currentLocationTextView,
      @NonNull ImageView currentLocationIconImageView) {
    this.rootView = rootView;
    this.currentLocationTextView = currentLocationTextView;
    this.currentLocationIconImageView = currentLocationIconImageView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCurrentlocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCurrentlocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root so bind can cast it. Passing parent still gives it
    // layout parameters, and attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_currentlocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCurrentlocationBinding bind(@NonNull View rootView) {
    int id;
    // The ids carry different prefixes, suggestedplaces_ and suggestplaces_, and the field names
    // differ from both, so go by the ids when editing the layout. A failed lookup breaks out with
    // id set to that view's id. The root must be a ForegroundConstraintLayout or the cast on
    // return throws.
    missingId: {
      id = R.id.suggestedplaces_currentLocationText;
      TextView currentLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTextView == null) {
        break missingId;
      }

      id = R.id.suggestplaces_currentLocationIconImageView;
      ImageView currentLocationIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationIconImageView == null) {
        break missingId;
      }

      return new RowCurrentlocationBinding((ForegroundConstraintLayout) rootView,
          currentLocationTextView, currentLocationIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
