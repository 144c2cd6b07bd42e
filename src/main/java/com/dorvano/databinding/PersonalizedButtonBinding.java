/*
 * Gives typed access to the icon image view and the label text view of personalized_button.
 * inflate adds the layout's views to the supplied parent and then binds against that parent, so
 * rootView is the parent rather than a view created here. bind checks the icon first and the text
 * second, and builds the binding only when both exist. Otherwise the exception message names the
 * first one missing.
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

/**
 * Binding for personalized_button.
 */
public final class PersonalizedButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView personalizedButtonIconImageView;

  @NonNull
  public final TextView personalizedButtonTextView;

  public PersonalizedButtonBinding(@NonNull View rootView,
      @NonNull ImageView personalizedButtonIconImageView,
      @NonNull TextView personalizedButtonTextView) {
    this.rootView = rootView;
    this.personalizedButtonIconImageView = personalizedButtonIconImageView;
    this.personalizedButtonTextView = personalizedButtonTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent would leave nothing to attach to or bind against, so it is stopped here with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.personalized_button, parent);
    return bind(parent);
  }

  @NonNull
  public static PersonalizedButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.personalized_button_icon_image_view;
      ImageView personalizedButtonIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (personalizedButtonIconImageView == null) {
        break missingId;
      }

      id = R.id.personalized_button_text_view;
      TextView personalizedButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (personalizedButtonTextView == null) {
        break missingId;
      }

      return new PersonalizedButtonBinding(rootView, personalizedButtonIconImageView,
          personalizedButtonTextView);
    }
    // id was assigned just before the failed lookup, so this resolves the name of the view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
