/*
 * Wraps the membership_status_view layout: a ConstraintLayout root, two TextViews, an ImageView
 * and a plain View found under the id seperator. bind looks up the four children by id and also
 * exposes the root a second time as container, so rootView and container refer to the same object.
 * Any missing child stops bind with a NullPointerException naming its id.
 */
package com.dorvano.getirmoov.databinding;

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

import com.dorvano.getirmoov.R;

public final class MembershipStatusViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set from the root itself in bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView membershipDescText;

  @NonNull
  public final ImageView membershipStatusImg;

  @NonNull
  public final TextView membershipTitleText;

  @NonNull
  public final View separator;

  /**
   * Parameter order differs from field order: membershipDescText comes before container, and bind
   * passes its arguments in that order.
   */
  public MembershipStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView membershipDescText, @NonNull ConstraintLayout container,
      @NonNull ImageView membershipStatusImg, @NonNull TextView membershipTitleText,
      @NonNull View separator) {
    this.rootView = rootView;
    this.container = container;
    this.membershipDescText = membershipDescText;
    this.membershipStatusImg = membershipStatusImg;
    this.membershipTitleText = membershipTitleText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipStatusViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MembershipStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.membership_status_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MembershipStatusViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing breaks out with its id.
    int id;
    missingId: {
      id = R.id.membership_desc_text;
      TextView membershipDescText = ViewBindings.findChildViewById(rootView, id);
      if (membershipDescText == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a layout missing membership_desc_text fails
      // with NullPointerException before a root of the wrong type can throw ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.membership_status_img;
      ImageView membershipStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (membershipStatusImg == null) {
        break missingId;
      }

      id = R.id.membership_title_text;
      TextView membershipTitleText = ViewBindings.findChildViewById(rootView, id);
      if (membershipTitleText == null) {
        break missingId;
      }

      // The id read here is seperator, while the field it fills is separator.
      id = R.id.seperator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, which is why
      // container and getRoot agree.
      return new MembershipStatusViewBinding((ConstraintLayout) rootView, membershipDescText,
          container, membershipStatusImg, membershipTitleText, separator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
