/*
 * A compound view for an empty list: an image over a title and a content text, inflated from a
 * view binding into this layout. Each constructor calls initView, which binds the three child
 * views and only then applies the XML attributes to them, so the views must exist before
 * setAttributeValues runs. Missing texts become empty strings, and custom fonts are applied only
 * when their resource ids are set.
 */
package com.zaltario.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.zaltario.R;
import com.zaltario.databinding.LayoutGaemptylistinfoviewBinding;

public class GAEmptyListInfoView extends ConstraintLayout {

    public Context context;

    public ImageView imageView;
    public TextView titleView;
    public TextView contentView;
    public int titleFontId;
    public int contentFontId;

    public String hint;
    public String text;
    public int imageResId;

    public GAEmptyListInfoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;
        initView(context, attributeSet);
    }

    public GAEmptyListInfoView(Context context) {
        super(context);
        this.context = context;
        initView(context, null);
    }

    private void setAttributeValues(@Nullable AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.GAEmptyListInfoView);

            hint = typedArray.getString(R.styleable.GAEmptyListInfoView_hint);
            text = typedArray.getString(R.styleable.GAEmptyListInfoView_android_text);
            // When src is absent the image falls back to shape_transparent; the font ids default
            // to 0, meaning no custom font.
            imageResId = typedArray.getResourceId(R.styleable.GAEmptyListInfoView_android_src, R.drawable.shape_transparent);
            titleFontId = typedArray.getResourceId(R.styleable.GAEmptyListInfoView_titleFontType, 0);
            contentFontId = typedArray.getResourceId(R.styleable.GAEmptyListInfoView_contentFontType, 0);

            typedArray.recycle();
        }

        // Covers both a missing attribute, which gives null, and no AttributeSet at all, so
        // setText never receives null.
        if (TextUtils.isEmpty(hint)) {
            hint = "";
        }

        if (TextUtils.isEmpty(text)) {
            text = "";
        }

        imageView.setImageResource(imageResId);
        titleView.setText(hint);
        contentView.setText(text);

        // Resource ids are positive, so the 0 from a missing attribute leaves the layout's own
        // typeface in place.
        if (titleFontId > 0) {
            titleView.setTypeface(ResourcesCompat.getFont(context, titleFontId));
        }

        if (contentFontId > 0) {
            contentView.setTypeface(ResourcesCompat.getFont(context, contentFontId));
        }

    }

    public void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // Inflating with this as parent attaches the layout's children directly to this view.
        LayoutGaemptylistinfoviewBinding binding = LayoutGaemptylistinfoviewBinding.inflate(LayoutInflater.from(getContext()), this);
        imageView = binding.imageView;
        titleView = binding.titleTextView;
        contentView = binding.contentTextView;
        setAttributeValues(attrs);
    }
}
