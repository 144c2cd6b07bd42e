/*
 * Builds a horizontal, centred row of share icons from a list of ShareButtonBO items and reports
 * which icon was tapped. setData creates one square ImageView per item, stores the item on that
 * view as a tag and registers this view as its click listener. onClick reads the tag back and
 * passes the item to shareClickListener. Glide loads each icon from the item's URL and shows a
 * bundled drawable, chosen by package name, until the load completes. setData fills the row only
 * once, so later calls with new data change nothing.
 */
package com.dorvano.common.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.dorvano.R;
import com.dorvano.commonfeatures.model.business.ShareButtonBO;

import java.util.ArrayList;

public class GACampaignShareView extends LinearLayoutCompat implements View.OnClickListener {

    /**
     * Receives the item of the tapped icon. It may stay null, and then taps do nothing. It can be
     * set directly or through setOnShareButtonClickListener.
     */
    public OnShareButtonClickListener shareClickListener;

    public interface OnShareButtonClickListener {
        void onShareButtonClick(ShareButtonBO shareButtonBO);
    }

    public GACampaignShareView(@NonNull Context context) {
        super(context);
        initView();
    }

    public GACampaignShareView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GACampaignShareView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor ends here, so the row is horizontal with centred icons whether it was
     * inflated or created in code.
     */
    private void initView() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    private void setRippleBackground(ImageView imageView) {
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, theme references are followed, so resourceId is the
        // borderless selectable background drawable that gives each icon its touch feedback.
        getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, typedValue, true);
        imageView.setBackgroundResource(typedValue.resourceId);
    }

    /**
     * Picks the placeholder drawable. Four fixed package names each map to their own icon, and any
     * other name falls through to ic_more. A null name throws, because a switch on a String calls
     * hashCode on it.
     */
    public final int getIconResForPackage(String packageName) {
        switch (packageName) {
            case "com.facebook.katana":
                return R.drawable.ic_facebook;
            case "com.twitter.android":
                return R.drawable.ic_twitter;
            case "com.instagram.android":
                return R.drawable.ic_instagram;
            case "com.whatsapp":
                return R.drawable.ic_whatsapp;
            default:
                return R.drawable.ic_more;
        }
    }

    @Override
    public void onClick(View v) {
        if (shareClickListener != null) {
            // The tag set in setData holds the item. The cast assumes that only icons created
            // there use this view as their listener.
            shareClickListener.onShareButtonClick((ShareButtonBO) v.getTag(R.id.share_image_tag));
        }
    }

    public void setData(ArrayList<ShareButtonBO> dataList) {
        // Makes setData one-shot. Once icons exist, later lists are ignored, because nothing here
        // removes old icons.
        if (getChildCount() > 0) {
            return;
        }

        // getDimension returns pixels as a float, and the cast truncates it, so 40.7 becomes 40.
        final int imageViewSize = (int) getResources().getDimension(R.dimen.gaShareButtonHeight);
        final int margin = (int) getResources().getDimension(R.dimen.gaShareButtonMargin);
        final int padding = (int) getResources().getDimension(R.dimen.gaShareButtonPadding);

        // A null list throws here, and an empty list adds nothing.
        for (ShareButtonBO shareButtonBO : dataList) {
            ImageView imageView = new ImageView(getContext());
            LayoutParams params = new LayoutParams(imageViewSize, imageViewSize);
            params.setMargins(margin, 0, margin, 0);
            imageView.setLayoutParams(params);
            imageView.setPadding(padding, padding, padding, padding);
            // The item travels with its view under share_image_tag, so onClick recovers it without
            // an index lookup.
            imageView.setTag(R.id.share_image_tag, shareButtonBO);
            Glide.with(this).load(shareButtonBO.getIconUrl()).placeholder(getIconResForPackage(shareButtonBO.getPackageName())).into(imageView);
            imageView.setOnClickListener(this);
            setRippleBackground(imageView);
            addView(imageView);
        }

        // The row is shown only when at least one icon was added. With an empty list, whatever
        // visibility was set elsewhere is kept.
        if (getChildCount() > 0) {
            this.setVisibility(VISIBLE);
        }
    }

    public void setOnShareButtonClickListener(OnShareButtonClickListener shareButtonClickListener) {
        this.shareClickListener = shareButtonClickListener;
    }
}
