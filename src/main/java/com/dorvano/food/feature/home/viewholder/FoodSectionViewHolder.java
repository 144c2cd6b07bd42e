/*
 * Binds the header of a food home section: its title, optional description, shadows, see-all link,
 * tooltip icon, clear icon or text, start image, and a two-icon toggle between display types. bind
 * stores the click listener, current display type and see-all data, then runs bindDisplayTypes and
 * bindTitle, which read those fields. Taps from the header's views all go to one onClick, which
 * tells them apart by view identity and forwards to the item or tooltip listener. The toggle icons
 * carry a view tag holding a display-type text, and onClick checks that tag to skip a tap on the
 * type already shown.
 */
package com.dorvano.food.feature.home.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorvano.GetirApplicationTemp;
import com.dorvano.R;
import com.dorvano.getirfood.databinding.RowFoodSectiontitleBinding;
import com.dorvano.getirfood.domain.model.business.DashboardDisplayTypeBO;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.domain.model.business.FoodHomeSectionInformationBO;
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO;
import com.dorvano.getirfood.feature.home.OnItemClickListener;
import com.dorvano.getirfood.feature.home.OnTooltipClickListener;

/**
 * The holder is recycled, so every field and view state below belongs to whichever item was bound
 * last.
 */
public class FoodSectionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Basit bir geri-çağırı; ikon temizlendiğinde/clear edildiğinde bildirilir.
     */
    public interface ClearClickListener {
        void onClear();
    }

    /**
     * The display type currently in use for the section. The toggle compares it against the item's
     * list of display types.
     */
    public DashboardDisplayTypeBO displayType;
    public String sectionTitle;
    /**
     * Passed along with see-all clicks, and replaced on each bind.
     */
    public String sourceName = "";
    public RowFoodSectiontitleBinding binding;
    public OnItemClickListener itemClickListener;
    public OnTooltipClickListener tooltipListener;

    public SeeAllButtonBO seeAllButton;

    public FoodSectionViewHolder(RowFoodSectiontitleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        this.binding.displayTypeCatalogImageView.setOnClickListener(this);
        this.binding.displayTypeListImageView.setOnClickListener(this);
    }

    /**
     * Shows the see-all text with its count and the arrow when seeAllButton is set, and hides both
     * otherwise.
     */
    private void updateSeeAllButton() {
        if (seeAllButton != null) {
            binding.seeAllButtonTextView.setVisibility(View.VISIBLE);
            binding.arrowImageView.setVisibility(View.VISIBLE);
            String countText = seeAllButton.getTextWithCount();
            binding.seeAllButtonTextView.setText(countText);
            binding.seeAllButtonTextView.invalidate();
            binding.seeAllButtonTextView.setOnClickListener(this);
        } else {
            // The click listener set in an earlier bind is left attached; only the visibility
            // changes.
            binding.seeAllButtonTextView.setVisibility(View.GONE);
            binding.arrowImageView.setVisibility(View.GONE);
        }
    }

    /*
     * PRIVATE
     * */

    private void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public final void bindDisplayTypes(DashboardItemBO dashboardItemBO) {
        // Hides all three toggle views when there is no current display type or the item's
        // displayType is 0; otherwise bindDisplayTypeToggle decides.
        if (displayType == null || dashboardItemBO.displayType == 0) {
            setVisible(binding.displayTypeCatalogImageView, false);
            setVisible(binding.displayTypeListImageView, false);
            setVisible(binding.appearanceTextView, false);
            return;
        }
        bindDisplayTypeToggle(dashboardItemBO);
    }

    /*
     * CONTRACT: View.OnClickListener
     * */

    @Override
    public void onClick(View view) {
        if (view == binding.displayTypeCatalogImageView) {
            // The tag holds the text of the display type that was active when this icon was bound.
            // If it equals the current type's text, the tap is dropped; otherwise the current
            // displayType is reported.
            if ((view.getTag(R.id.foodSectionViewType) == null) || !view.getTag(R.id.foodSectionViewType).toString().equals(displayType.getText())) { //We should not send twice the same click
                if (itemClickListener != null && displayType != null) {
                    itemClickListener.onDisplayTypeChanged(displayType);
                }
            }
        } else if (view == binding.displayTypeListImageView) {
            // Same check as the catalog icon, using the tag stored on the list icon.
            if ((view.getTag(R.id.foodSectionViewType) == null) || !view.getTag(R.id.foodSectionViewType).toString().equals(displayType.getText())) {  //We should not send twice the same click
                if (itemClickListener != null && displayType != null) {
                    itemClickListener.onDisplayTypeChanged(displayType);
                }
            }
        } else if (view == binding.seeAllButtonTextView) {
            if (seeAllButton != null) {
                itemClickListener.onSeeAllClicked(seeAllButton, "Section", sourceName);
            }
        } else if (view == binding.tooltipIconImageView) {
            // tooltipListener takes priority; itemClickListener gets onTextViewClick only when no
            // tooltip listener is set.
            if (tooltipListener != null) {
                tooltipListener.onTooltipClick(view, sectionTitle);
            } else if (itemClickListener != null) {
                itemClickListener.onTextViewClick(view, sectionTitle);
            }
        }
    }

    /*
     * PUBLIC
     * */

    public void bind(DashboardItemBO dashboardItemBO, boolean shouldShowAboveShadow, boolean shouldShowBelowShadow, OnItemClickListener listener, DashboardDisplayTypeBO dashboardDisplayTypeBO) {
        // These three fields must be set before bindDisplayTypes and bindTitle run, because those
        // methods read them.
        this.itemClickListener = listener;
        this.displayType = dashboardDisplayTypeBO;
        this.seeAllButton = dashboardItemBO.seeAllButton;

        bindDisplayTypes(dashboardItemBO);
        bindTitle(dashboardItemBO.name, shouldShowAboveShadow, shouldShowBelowShadow, dashboardItemBO.sectionInformation, dashboardItemBO.description);
        // sourceName is set after bindTitle, so see-all taps report the source of this item.
        sourceName = dashboardItemBO.sourceName;
        if (dashboardItemBO.sectionInformation != null) {
            this.sectionTitle = dashboardItemBO.sectionInformation.getTitle();
            loadSectionImage(dashboardItemBO.sectionInformation);
        } else {
            binding.tooltipIconImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Can also be called on its own, but it shows the see-all button from whatever seeAllButton
     * was last stored by bind.
     */
    public void bindTitle(String title, boolean shouldShowAboveShadow, boolean shouldShowBelowShadow,
                          FoodHomeSectionInformationBO foodHomeSectionInformationBO, String description) {
        binding.textView.setText(title);
        setVisible(binding.aboveShadowView, shouldShowAboveShadow);
        setVisible(binding.belowShadowView, shouldShowBelowShadow);
        // An empty title hides the text and also the below shadow, overriding
        // shouldShowBelowShadow. For example, an empty title with (true, true) leaves only the
        // above shadow visible.
        if (TextUtils.isEmpty(title)) {
            setVisible(binding.textView, false);
            setVisible(binding.belowShadowView, false);
        } else {
            setVisible(binding.textView, true);
        }
        updateSeeAllButton();

        // The title is kept as the row's tag.
        itemView.setTag(title);

        if (foodHomeSectionInformationBO != null) {
            this.sectionTitle = foodHomeSectionInformationBO.getTitle();
            loadSectionImage(foodHomeSectionInformationBO);
        } else {
            binding.tooltipIconImageView.setVisibility(View.GONE);
        }

        // Only null hides the description; an empty string still leaves the view visible.
        if (description != null) {
            binding.descriptionTextView.setText(description);
            binding.descriptionTextView.setVisibility(View.VISIBLE);
        } else {
            binding.descriptionTextView.setVisibility(View.GONE);
        }
    }

    /**
     * A null res clears the drawable. Visibility and the click handler depend only on enabled.
     */
    public void bindIcon(boolean enabled, @DrawableRes Integer res, ClearClickListener listener) {
        if (res != null) {
            binding.deleteIconImageView.setImageDrawable(ContextCompat.getDrawable(binding.deleteIconImageView.getContext(), res));
        } else {
            binding.deleteIconImageView.setImageDrawable(null);
        }
        if (enabled) {
            setVisible(binding.deleteIconImageView, true);
            // A tap calls listener.onClear, so listener must be non-null whenever enabled is true.
            binding.deleteIconImageView.setOnClickListener(view -> onIconClearClicked(listener, view));
        } else {
            setVisible(binding.deleteIconImageView, false);
            binding.deleteIconImageView.setOnClickListener(null);
        }
    }

    public static void onIconClearClicked(ClearClickListener listener, View v) {
        listener.onClear();
    }

    /**
     * res is a string resource id. It is applied only when enabled; when disabled the old text is
     * kept but the view is hidden.
     */
    public void bindText(boolean enabled, int res, ClearClickListener listener) {
        if (enabled) {
            binding.clearTextView.setText(res);
            binding.clearTextView.setOnClickListener(view -> onTextClearClicked(listener, view));
        } else {
            binding.clearTextView.setOnClickListener(null);
        }
        setVisible(binding.clearTextView, enabled);
    }

    public void setTooltipListener(OnTooltipClickListener listener) {
        tooltipListener = listener;
    }

    public static void onTextClearClicked(ClearClickListener listener, View v) {
        listener.onClear();
    }

    /**
     * Visibility follows enabled alone, so enabled with a null res shows an empty image view.
     */
    public void bindImage(boolean enabled, @DrawableRes Integer res) {
        if (res != null) {
            binding.startIconImageView.setImageDrawable(ContextCompat.getDrawable(binding.startIconImageView.getContext(), res));
        } else {
            binding.startIconImageView.setImageDrawable(null);
        }
        setVisible(binding.startIconImageView, enabled);
    }

    /**
     * Makes the tooltip icon visible and tappable. This is the only place it gets this holder as
     * its click listener.
     */
    public final void loadSectionImage(FoodHomeSectionInformationBO foodHomeSectionInformationBO) {
        // Glide is given the application context from the app singleton rather than the view's
        // context.
        Context context = GetirApplicationTemp.getInstance().getApplicationContext();

        Glide.with(context)
                .load(foodHomeSectionInformationBO.getImageUrl())
                .into(binding.tooltipIconImageView);
        setVisible(binding.tooltipIconImageView, true);
        binding.tooltipIconImageView.setOnClickListener(this);
    }

    /**
     * Runs only after bindDisplayTypes has checked that displayType is set and the item's
     * displayType is not 0. It returns early without touching the views when the item has no
     * displayTypes list.
     */
    public final void bindDisplayTypeToggle(DashboardItemBO dashboardItemBO) {
        if (displayType == null || dashboardItemBO.displayTypes == null) {
            return;
        }
        // With fewer than two types there is nothing to switch between, so the toggle is hidden.
        // This check also keeps the get(1) calls below in range.
        if (dashboardItemBO.displayTypes.size() < 2) {
            setVisible(binding.displayTypeCatalogImageView, false);
            setVisible(binding.displayTypeListImageView, false);
            setVisible(binding.appearanceTextView, false);
        } else if (displayType.getType() == dashboardItemBO.displayTypes.get(0).getType()) {
            setVisible(binding.appearanceTextView, true);
            binding.displayTypeCatalogImageView.setImageResource(R.drawable.food_displaytype_catalog_icon_active);
            setVisible(binding.displayTypeCatalogImageView, true);
            // Only the active icon's tag is written here, so the other icon keeps any tag set in
            // an earlier bind.
            binding.displayTypeCatalogImageView.setTag(R.id.foodSectionViewType, dashboardItemBO.displayTypes.get(0).getText());
            binding.displayTypeListImageView.setImageResource(R.drawable.food_displaytype_list_icon);
            binding.displayTypeListImageView.setContentDescription(dashboardItemBO.displayTypes.get(1).getText());

            binding.displayTypeCatalogImageView.setContentDescription(dashboardItemBO.displayTypes.get(0).getText()
                    + ", " + binding.getRoot().getContext().getString(R.string.food_accessibility_selected));

            setVisible(binding.displayTypeListImageView, true);
        } else if (displayType.getType() == dashboardItemBO.displayTypes.get(1).getType()) {
            binding.displayTypeListImageView.setImageResource(R.drawable.food_displaytype_list_icon_active);
            setVisible(binding.displayTypeListImageView, true);
            binding.displayTypeListImageView.setTag(R.id.foodSectionViewType, dashboardItemBO.displayTypes.get(1).getText());

            binding.displayTypeListImageView.setContentDescription(dashboardItemBO.displayTypes.get(1).getText()
                    + ", " + binding.getRoot().getContext().getString(R.string.food_accessibility_selected));

            binding.displayTypeCatalogImageView.setImageResource(R.drawable.food_displaytype_catalog_icon);
            binding.displayTypeCatalogImageView.setContentDescription(dashboardItemBO.displayTypes.get(0).getText());
            setVisible(binding.displayTypeCatalogImageView, true);
            setVisible(binding.appearanceTextView, true);
        }
    }
}
