/*
 * Styles a text view as one campaign tab and pairs its shown title with a tab id string. init
 * applies the styling from every constructor, and setTab later supplies the id and the text.
 * GACampaignTabView reads the id back through getTabId when the tab is clicked or looked up.
 */
package com.dorvano.common.ui.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.dorvano.R;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;

@Deprecated
public class GACampaignTab extends AppCompatTextView {
    /**
     * Set only through setTab and null until then. Code that compares ids through getTabId needs
     * setTab to have run first.
     */
    public String tabId;

    public GACampaignTab(Context context) {
        super(context);
        init(context);
    }

    public GACampaignTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GACampaignTab(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Both sizes come from CommonHelperImpl.getPixelValueOfDp and are applied as
        // COMPLEX_UNIT_PX, so the text size is used exactly as returned, with no second scaling.
        int padding = CommonHelperImpl.getPixelValueOfDp(10);
        int textSize = CommonHelperImpl.getPixelValueOfDp(13);
        this.setTextColor(ContextCompat.getColorStateList(context, R.color.ga_campaigntab_text_color));
        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        // Passing the current typeface keeps its family and only adds bold.
        this.setTypeface(this.getTypeface(), Typeface.BOLD);
        this.setMaxLines(1);
        this.setEllipsize(TextUtils.TruncateAt.END);
        this.setBackground(ContextCompat.getDrawable(context, R.drawable.ga_campaigntab_background));
        // Padding is horizontal only, so the height comes from the layout params the parent
        // assigns.
        this.setPadding(padding, 0, padding, 0);
        this.setGravity(Gravity.CENTER);
    }

    /**
     * Used by the two- and three-tab layouts, where a separate indicator view behind the tabs
     * marks the selection in place of each tab's own background.
     */
    public void clearBackground() {
        this.setBackground(null);
    }

    public String getTabId() {
        return tabId;
    }

    public void setTab(String id, String title) {
        tabId = id;
        this.setText(title);
    }
}
