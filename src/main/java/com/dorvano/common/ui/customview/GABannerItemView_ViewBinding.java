/*
 * Binds the six view fields of GABannerItemView to children of the given view by resource ID, one
 * lookup per field in the constructor. A missing or mismatched view makes the lookup throw with
 * the field named, and unbind leaves every field set.
 */
package com.dorvano.common.ui.customview;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class GABannerItemView_ViewBinding implements Unbinder {
    public GABannerItemView_ViewBinding(GABannerItemView gABannerItemView, View view) {
        gABannerItemView.mImageView = Utils.findRequiredViewAsType(view, R.id.banner_imageView, "field 'mImageView'", ImageView.class);
        // The gradient is looked up without a type check because its field is a plain View.
        gABannerItemView.mGradientView = Utils.findRequiredView(view, R.id.banner_gradientView, "field 'mGradientView'");
        gABannerItemView.mTitleTextView = Utils.findRequiredViewAsType(view, R.id.banner_titleTextView, "field 'mTitleTextView'", TextView.class);
        gABannerItemView.mClickableFrameLayout = Utils.findRequiredViewAsType(view, R.id.banner_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
        gABannerItemView.mButtonConstraintLayout = Utils.findRequiredViewAsType(view, R.id.banner_buttonConstraintLayout, "field 'mButtonConstraintLayout'", ConstraintLayout.class);
        gABannerItemView.mButtonTextView = Utils.findRequiredViewAsType(view, R.id.banner_buttonTextView, "field 'mButtonTextView'", TextView.class);
    }
    public void unbind() {
    }
}
