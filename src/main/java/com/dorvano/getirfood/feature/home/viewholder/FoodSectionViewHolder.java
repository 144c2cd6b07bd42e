/*
 * Draws a dashboard section header: title, optional shadows above and below, a see-all button, a
 * display-type switch, a clear action and a start icon. bind stores the listener, current display
 * type and see-all data, then updates the switch and calls setTitle, which also refreshes the
 * see-all button. setClearAction and setStartIcon are set separately by the caller. A single
 * onClick handles both the switch container and the see-all button, forwarding to the dashboard
 * listener using the state saved by the last bind.
 */
package com.dorvano.getirfood.feature.home.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.app.GetirApplication;
import com.dorvano.R;
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO;
import com.dorvano.getirfood.feature.home.adapter.DashboardAdapter;

public class FoodSectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public interface ClearClickListener {
        void onClear();
    }

    @BindView(R.id.rowsectiontitle_aboveShadowView) View mAboveShadowView;
    @BindView(R.id.rowsectiontitle_belowShadowView) View mBelowShadowView;
    @BindView(R.id.rowsectiontitle_textView) TextView mTitleTextView;
    @BindView(R.id.rowsectiontitle_seeAllButton) TextView mSeeAllButtonTextView;
    @BindView(R.id.rowsectiontitle_appearanceText) TextView mSwitchAppearanceText;
    @BindView(R.id.rowsectiontitle_switchImageView) ImageView switchImageView;
    @BindView(R.id.rowsectiontitle_switchContainer) View mSwitchContainerView;
    @BindView(R.id.rowsectiontitle_deleteIconImageView) ImageView mClearImageView;
    @BindView(R.id.rowsectiontitle_clearText) TextView mClearTextView;
    @BindView(R.id.rowsectiontitle_startIconImageView) ImageView mStartIconImageView;

    /**
     * Saved by bind and used later by onClick, so taps report to the listener of the most recent
     * bind.
     */
    private DashboardAdapter.DashboardAdapterListener listener;
    SeeAllButtonBO seeAllButton;
    DashboardDisplayTypeBO displayType;
    /**
     * Starts empty and is replaced on each bind; it is passed along with see-all taps.
     */
    private String sourceName = "";


    public FoodSectionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // Only the switch container is wired here; the see-all button gets its listener when
        // updateSeeAllButton finds a button to show.
        mSwitchContainerView.setOnClickListener(this);
    }

    private void updateDisplayType(DashboardItemBO dashboardItem) {
        // With no current display type, or when the item's displayType is 0, the switch icon and
        // its label are hidden; the container's visibility is left as it was.
        if (displayType == null || dashboardItem.displayType == 0) {
            setVisible(switchImageView, false);
            setVisible(mSwitchAppearanceText, false);
        } else {
            updateSwitchDisplay(dashboardItem);
        }
    }

    private void loadSwitchIcon(ImageView imageView, DashboardDisplayTypeBO displayType) {
        // The icon is loaded through the application context, so the load is not bound to this
        // row's screen lifecycle.
        Glide.with(GetirApplication.getInstance().getApplicationContext()).load(displayType.getIcon()).into(imageView);
        setVisible(imageView, true);
        // The icon is tagged with the display type's text under a dedicated key, so the tag does
        // not clash with the row's own tag.
        imageView.setTag(R.id.foodSectionViewType, displayType.getText());
    }

    private void updateSeeAllButton() {
        // When visible, the text comes from getTextWithCount and the click listener is attached;
        // otherwise the button is GONE and takes no space.
        if (seeAllButton != null) {
            mSeeAllButtonTextView.setVisibility(View.VISIBLE);
            String text = seeAllButton.getTextWithCount();
            mSeeAllButtonTextView.setText(text);
            mSeeAllButtonTextView.invalidate();
            mSeeAllButtonTextView.setOnClickListener(this);
        } else {
            mSeeAllButtonTextView.setVisibility(View.GONE);
        }
    }

    private void setVisible(View view, boolean visible) {
        // GONE rather than INVISIBLE, so hidden parts of the header take no space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    // Shows the switch only when the item offers at least two display types and the current one is among the first two.
    private void updateSwitchDisplay(DashboardItemBO dashboardItem) {
        // Leaves all switch views unchanged when either input is null.
        if (displayType == null || dashboardItem.displayTypes == null) return;

        if (dashboardItem.displayTypes.size() < 2) {
            setVisible(switchImageView, false);
            setVisible(mSwitchContainerView, false);
            setVisible(mSwitchAppearanceText, false);
            return;
        }

        // Matching on getType, the first type keeps its order of steps (show views, then load
        // icon) while the second loads the icon first; both end with the container, label and icon
        // visible.
        if (displayType.getType() == dashboardItem.displayTypes.get(0).getType()) {
            setVisible(mSwitchContainerView, true);
            setVisible(mSwitchAppearanceText, true);
            loadSwitchIcon(switchImageView, dashboardItem.displayTypes.get(0));
        } else if (displayType.getType() == dashboardItem.displayTypes.get(1).getType()) {
            loadSwitchIcon(switchImageView, dashboardItem.displayTypes.get(1));
            setVisible(mSwitchContainerView, true);
            setVisible(mSwitchAppearanceText, true);
        }
    }

    public void bind(DashboardItemBO dashboardItem, boolean shouldShowAboveShadowView, boolean shouldShowBelowShadowView, DashboardAdapter.DashboardAdapterListener listener, DashboardDisplayTypeBO displayType) {
        this.listener = listener;
        // Stored before updateDisplayType runs, since the switch logic reads the displayType and
        // seeAllButton fields.
        this.displayType = displayType;
        this.seeAllButton = dashboardItem.seeAllButton;

        updateDisplayType(dashboardItem);
        setTitle(dashboardItem.name, shouldShowAboveShadowView, shouldShowBelowShadowView);

        // Set last, after the views are refreshed, and only read later when the see-all button is
        // tapped.
        this.sourceName = dashboardItem.sourceName;
    }

    public void setTitle(String text, boolean shouldShowAboveShadowView, boolean shouldShowBelowShadowView) {
        mTitleTextView.setText(text);

        // Shadow flags are applied first; an empty or null title then overrides the below shadow
        // to GONE, so for example a call with an empty title and true for both shows only the
        // above shadow.
        setVisible(mAboveShadowView, shouldShowAboveShadowView);
        setVisible(mBelowShadowView, shouldShowBelowShadowView);

        if (TextUtils.isEmpty(text)) {
            setVisible(mTitleTextView, false);
            setVisible(mBelowShadowView, false);
        } else {
            setVisible(mTitleTextView, true);
        }

        // Runs on every title change, so the see-all button follows whatever seeAllButton the last
        // bind stored.
        updateSeeAllButton();
        // Tags the row with its title text.
        itemView.setTag(text);
    }

    public void setClearAction(boolean showAction, int text, ClearClickListener clearClickListener) {
        if (showAction) {
            mClearTextView.setText(text);
            // A new lambda replaces any earlier listener on each call; when hidden, the listener
            // is cleared so the GONE view holds no callback.
            mClearTextView.setOnClickListener(v -> clearClickListener.onClear());
        } else {
            mClearTextView.setOnClickListener(null);
        }
        setVisible(mClearTextView, showAction);
    }

    public void setStartIcon(boolean visible, Integer resId) {
        // A null resId clears the drawable; visibility is set from the flag independently, so an
        // icon can be hidden while still loaded.
        if (resId != null) {
            mStartIconImageView.setImageDrawable(ContextCompat.getDrawable(mStartIconImageView.getContext(), resId));
        } else {
            mStartIconImageView.setImageDrawable(null);
        }
        setVisible(mStartIconImageView, visible);
    }

    @Override
    public void onClick(View view) {
        // The switch tap goes through when the container has no type tag or its tag equals the
        // current display type's text, and then only if both listener and displayType are set.
        if (view == mSwitchContainerView && (view.getTag(R.id.foodSectionViewType) == null || view.getTag(R.id.foodSectionViewType).toString().equals(displayType.getText()))) {
            if (listener != null && displayType != null) {
                listener.onDisplayTypeClicked(displayType);
            }
        } else if (view == mSeeAllButtonTextView && seeAllButton != null) {
            listener.onSeeAllClicked(seeAllButton, "Top", sourceName);
        }
    }
}
