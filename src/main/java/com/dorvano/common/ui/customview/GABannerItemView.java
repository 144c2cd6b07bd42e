/*
 * Banner item view that inflates its own layout into itself when constructed and binds the image,
 * gradient, title, clickable area and button views from that layout.
 */
package com.dorvano.common.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvano.R;

public class GABannerItemView extends LinearLayoutCompat implements View.OnClickListener {

    @BindView(R.id.banner_imageView)
    ImageView mImageView;
    @BindView(R.id.banner_gradientView)
    View mGradientView;
    @BindView(R.id.banner_titleTextView)
    TextView mTitleTextView;
    @BindView(R.id.banner_clickableFrameLayout)
    FrameLayout mClickableFrameLayout;
    @BindView(R.id.banner_buttonConstraintLayout)
    ConstraintLayout mButtonConstraintLayout;
    @BindView(R.id.banner_buttonTextView)
    TextView mButtonTextView;

    public GABannerItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView();
    }

    /**
     * Inflation has to come before ButterKnife.bind so the child views exist to be found. The view
     * fills its parent's width, wraps its height and stacks its children vertically.
     */
    private void initView() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.fragment_banner, this);
        setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Only this container is excluded from accessibility; the flag does not hide its children.
        setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        ButterKnife.bind(this);
        setOrientation(VERTICAL);
    }

    @Override
    public void onClick(View v) {

    }
}
