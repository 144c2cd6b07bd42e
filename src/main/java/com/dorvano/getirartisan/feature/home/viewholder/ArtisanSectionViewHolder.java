/*
 * Draws the header row of a dashboard section: a title with shadows above and below, an optional
 * see-all button, an optional clear icon, and two switch icons for the section's display type.
 * bind stores the listener, the current display type and the section's see-all button, then sets
 * up the switches and the title. setTitle refreshes the see-all button, so seeAllButton must be
 * stored before it runs. Clicks on the switches and the see-all button come back to onClick, which
 * forwards them to the stored listener.
 */
package com.dorvano.getirartisan.feature.home.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.R;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO;
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO;
import com.dorvano.getirartisan.feature.home.adapter.ArtisanDashboardAdapter;

public class ArtisanSectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Replaced on each bind from the section; null hides the button and makes onClick ignore
     * see-all taps.
     */
    ArtisanSeeAllButtonBO seeAllButton;
    /**
     * The display type currently in effect, compared with the switch icon URLs to choose which
     * icon is tinted.
     */
    ArtisanDashboardDisplayTypeBO displayType;
    private ArtisanDashboardAdapter.OnItemActionListener listener;

    @BindView(R.id.rowsectiontitle_textView)
    TextView mTitleTextView;

    @BindView(R.id.rowsectiontitle_seeAllButton)
    TextView mSeeAllButtonTextView;

    @BindView(R.id.rowsectiontitle_deleteIconImageView)
    ImageView mClearImageView;

    @BindView(R.id.rowsectiontitle_switchRightImageView)
    ImageView switchRightImageView;

    @BindView(R.id.rowsectiontitle_switchLeftImageView)
    ImageView switchLeftImageView;

    @BindView(R.id.rowsectiontitle_aboveShadowView)
    View mAboveShadowView;

    @BindView(R.id.rowsectiontitle_belowShadowView)
    View mBelowShadowView;

    public ArtisanSectionViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);

        switchRightImageView.setOnClickListener(this);
        switchLeftImageView.setOnClickListener(this);
    }

    private void bindSwitches(ArtisanDashboardItemBO item) {
        // Switches are hidden when no display type is in effect or the section's displayType value
        // is 0.
        if (displayType == null || item.displayType == 0) {
            setViewVisible(switchLeftImageView, false);
            setViewVisible(switchRightImageView, false);
        } else {
            bindDisplayTypes(item);
        }
    }

    private void loadSwitchIcon(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
        setViewVisible(imageView, true);

        // Example: with display type icons "a" and "b" and a current type whose icon is "b", the
        // left icon clears its filter and the right one is tinted gray.
        if (displayType != null && displayType.getIcon().equals(url)) {
            imageView.setColorFilter(ContextCompat.getColor(imageView.getContext(), R.color.ga_gray_650));
        } else {
            imageView.clearColorFilter();
        }
    }

    private void bindSeeAllButton() {
        if (seeAllButton != null) {
            mSeeAllButtonTextView.setVisibility(View.VISIBLE);
            String textWithCount = seeAllButton.getTextWithCount();
            mSeeAllButtonTextView.setText(textWithCount);
            mSeeAllButtonTextView.setOnClickListener(this);
        } else {
            mSeeAllButtonTextView.setVisibility(View.GONE);
        }
    }

    private void setViewVisible(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    private void bindDisplayTypes(ArtisanDashboardItemBO item) {
        // With a null displayTypes nothing changes, so the switches keep the visibility from the
        // row's previous bind.
        if (displayType != null && item.displayTypes != null) {
            // With fewer than two types both icons are hidden; with more than two, only indexes 0
            // and 1 are shown.
            if (item.displayTypes.size() < 2) {
                setViewVisible(switchLeftImageView, false);
                setViewVisible(switchRightImageView, false);
            } else {
                loadSwitchIcon(switchLeftImageView, item.displayTypes.get(0).getIcon());
                loadSwitchIcon(switchRightImageView, item.displayTypes.get(1).getIcon());
            }
        }
    }

    public void hideBelowShadow() {
        setViewVisible(mBelowShadowView, false);
    }

    public void hideTitle() {
        setViewVisible(mTitleTextView, false);
    }

    public void bind(ArtisanDashboardItemBO section, boolean isTitleEligible, ArtisanDashboardAdapter.OnItemActionListener listener, ArtisanDashboardDisplayTypeBO displayType) {
        this.listener = listener;
        this.displayType = displayType;
        this.seeAllButton = section.seeAllButton;

        bindSwitches(section);
        // isTitleEligible controls only the shadow above the title, not whether the title shows.
        setTitle(section.name, isTitleEligible);
    }

    public void setTitle(String title, boolean showAboveShadow) {
        mTitleTextView.setText(title);
        setViewVisible(mAboveShadowView, showAboveShadow);

        // An empty or null title hides the title and the shadow below it; a non-empty one shows
        // the title but leaves the below shadow as it was.
        if (TextUtils.isEmpty(title)) {
            setViewVisible(mTitleTextView, false);
            setViewVisible(mBelowShadowView, false);
        } else {
            setViewVisible(mTitleTextView, true);
        }

        bindSeeAllButton();
        itemView.setTag(title);
    }

    public void setClearButton(boolean showClearButton, Integer clearIconResourceId, OnClearClickListener listener) {
        // A null resource id removes any icon left from an earlier bind of this recycled row.
        if (clearIconResourceId != null) {
            mClearImageView.setImageDrawable(ContextCompat.getDrawable(mClearImageView.getContext(), clearIconResourceId));
        } else {
            mClearImageView.setImageDrawable(null);
        }

        // The listener is captured when shown and removed when hidden, so a recycled row does not
        // keep an earlier listener.
        if (showClearButton) {
            setViewVisible(mClearImageView, true);
            mClearImageView.setOnClickListener(view -> listener.onClear());
        } else {
            setViewVisible(mClearImageView, false);
            mClearImageView.setOnClickListener(null);
        }
    }

    @Override
    public void onClick(View view) {
        // Either switch reports the current display type, not a type tied to the tapped icon; the
        // listener receives only that.
        if (view == switchLeftImageView || view == switchRightImageView) {
            if (listener != null && displayType != null) {
                listener.onDisplayTypeClick(displayType);
            }
        } else if (view == mSeeAllButtonTextView && seeAllButton != null) {
            listener.trackSeeAllClick(seeAllButton, seeAllButton.getAnalyticsValue());
        }
    }

    public interface OnClearClickListener {
        void onClear();
    }
}
