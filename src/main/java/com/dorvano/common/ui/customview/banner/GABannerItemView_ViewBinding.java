/*
 * Fills the child-view fields of a GABannerItemView by looking up each id in the given source
 * view, all inside the constructor. Every lookup is a required one, so if the layout is missing
 * any of these ids, construction fails at once instead of leaving a null field. The quoted field
 * names are used only in that failure message.
 */
package com.dorvano.common.ui.customview.banner;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class GABannerItemView_ViewBinding implements Unbinder {

    public GABannerItemView_ViewBinding(GABannerItemView target, View source) {
        super();
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.banner_imageView, "field 'mImageView'", ImageView.class);
        // The gradient view is fetched as a plain View with no cast, so any view type may sit
        // under this id.
        target.mGradientView = Utils.findRequiredView(source, R.id.banner_gradientView, "field 'mGradientView'");
        target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.banner_titleTextView, "field 'mTitleTextView'", TextView.class);
        target.mClickableFrameLayout = Utils.findRequiredViewAsType(source, R.id.banner_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
        target.mButtonConstraintLayout = Utils.findRequiredViewAsType(source, R.id.banner_buttonConstraintLayout, "field 'mButtonConstraintLayout'", ConstraintLayout.class);
        target.mButtonTextView = Utils.findRequiredViewAsType(source, R.id.banner_buttonTextView, "field 'mButtonTextView'", TextView.class);
    }
}
