/*
 * Wraps the donation_agency_item layout, whose root is itself the agency image, so one ImageView
 * object fills both rootView and agencyImageView. Both inflate overloads create the view and pass
 * it to bind, which only rejects null and casts, with no child lookups.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class DonationAgencyItemBinding implements ViewBinding {
  public final ImageView rootView;

  public final ImageView agencyImageView;

  public DonationAgencyItemBinding(ImageView rootView, ImageView agencyImageView) {
    this.rootView = rootView;
    this.agencyImageView = agencyImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static DonationAgencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DonationAgencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets a non-null parent supply layout parameters while the
    // returned root stays the inflated image; when attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.donation_agency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DonationAgencyItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given to bind is not an ImageView.
    ImageView agencyImageView = (ImageView) rootView;

    return new DonationAgencyItemBinding((ImageView) rootView, agencyImageView);
  }
}
