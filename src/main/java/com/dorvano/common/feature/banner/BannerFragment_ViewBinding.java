/*
 * Wires a BannerFragment's six view fields to children of a given root view, all inside the
 * constructor, so the fragment's fields are set as soon as this object exists.
 */
package com.dorvano.common.feature.banner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class BannerFragment_ViewBinding implements Unbinder {
  public BannerFragment_ViewBinding(BannerFragment target, View source) {
    target.mImageView = Utils.d(source, R.id.banner_imageView, "field 'mImageView'", ImageView.class);
    // The gradient field is a plain View, so it uses findRequiredView, which takes no class
    // argument and throws with the quoted field description when the id is absent.
    target.mGradientView = Utils.findRequiredView(source, R.id.banner_gradientView, "field 'mGradientView'");
    target.mTitleTextView = Utils.d(source, R.id.banner_titleTextView, "field 'mTitleTextView'", TextView.class);
    target.mClickableFrameLayout = Utils.d(source, R.id.banner_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
    target.mButtonConstraintLayout = Utils.d(source, R.id.banner_buttonConstraintLayout, "field 'mButtonConstraintLayout'", ConstraintLayout.class);
    target.mButtonTextView = Utils.d(source, R.id.banner_buttonTextView, "field 'mButtonTextView'", TextView.class);
  }
}
