/*
 * Builds a horizontal white card that shows an app's icon, title, version line and install time,
 * all taken from an AppDetails holder. Each row is added only when its field is non-null. The
 * "Version" and "Installed" prefixes come from LocalizedText objects built from Turkish and
 * English maps. The constructor creates those labels before calling buildLayout, because the
 * version and install rows read them.
 */
package io.codevo.misalix.octopus.internal;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class AppInfoView extends LinearLayout {
    public final LocalizedText installedLabel;
    public final LocalizedText versionLabel;

    /**
     * Mutable holder whose fields all default to null; buildLayout skips the view for every field
     * left null, so a partly filled holder yields a shorter card.
     */
    public static class AppDetails {
        public Long installedAt;
        public Drawable icon = null;
        public CharSequence title = null;
        public CharSequence subtitle = null;

        public void setIcon(Drawable iconDrawable) {
            this.icon = iconDrawable;
        }

        public void setTitle(CharSequence titleText) {
            this.title = titleText;
        }

        public void setSubtitle(CharSequence subtitleText) {
            this.subtitle = subtitleText;
        }

        public void setInstalledAt(Long installedAt) {
            this.installedAt = installedAt;
        }
    }

    public AppInfoView(Activity activity, AppDetails appInfo) {
        super(activity);
        Map versionTexts = new HashMap();
        versionTexts.put("tr", "Versiyon");
        versionTexts.put("en", "Version");
        Map installedTexts = new HashMap();
        installedTexts.put("tr", "Yüklenme");
        installedTexts.put("en", "Installed");
        // Both labels are assigned before buildLayout runs; moving that call above these lines
        // would leave them null when the subtitle or install row formats its text.
        this.versionLabel = new LocalizedText(versionTexts);
        this.installedLabel = new LocalizedText(installedTexts);
        buildLayout(activity, appInfo);
    }

    public final void buildLayout(Context ctx, AppDetails appInfo) {
        // Both sizes depend on screen density, so 20dp and 60dp give different pixel counts per
        // device.
        int padding = DisplayUtil.dpToPx(ctx, 20);
        int iconSize = DisplayUtil.dpToPx(ctx, 60);
        // 0 is LinearLayout.HORIZONTAL, which places the icon to the left of the text column.
        setOrientation(0);
        // Vertical padding is half the horizontal padding, for example 20dp sides and 10dp top and
        // bottom; the same half value is the icon's right margin.
        int halfPadding = padding / 2;
        setPadding(padding, halfPadding, padding, halfPadding);
        // -1 is opaque white (0xFFFFFFFF); in the layout params -1 is MATCH_PARENT and -2 is
        // WRAP_CONTENT.
        setBackgroundColor(-1);
        setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        if (appInfo.icon != null) {
            ImageView iconView = new ImageView(ctx);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(iconSize, iconSize);
            // 17 is Gravity.CENTER, which centres the icon vertically in the row.
            iconParams.gravity = 17;
            iconParams.setMargins(0, 0, halfPadding, 0);
            iconView.setLayoutParams(iconParams);
            iconView.setImageDrawable(appInfo.icon);
            iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(iconView);
        }
        LinearLayout textLayout = new LinearLayout(ctx);
        // 1 is LinearLayout.VERTICAL, so the title, version and install rows stack in that order.
        textLayout.setOrientation(1);
        textLayout.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        if (appInfo.title != null) {
            TextView titleView = new TextView(ctx);
            titleView.setText(appInfo.title);
            // -16777216 is opaque black (0xFF000000).
            titleView.setTextColor(-16777216);
            titleView.setTextSize(18.0f);
            titleView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            textLayout.addView(titleView);
        }
        if (appInfo.subtitle != null) {
            TextView subtitleView = new TextView(ctx);
            // The subtitle gets the localized prefix, so a subtitle of "2.3" shows as "Version:
            // 2.3" under an English label.
            subtitleView.setText(String.format("%s: %s", this.versionLabel.toString(), appInfo.subtitle));
            // -12303292 is 0xFF444444, a dark grey shared by both secondary rows.
            subtitleView.setTextColor(-12303292);
            subtitleView.setTextSize(14.0f);
            subtitleView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            textLayout.addView(subtitleView);
        }
        if (appInfo.installedAt != null) {
            // Date treats installedAt as milliseconds since the epoch; the two 2s are
            // DateFormat.MEDIUM for date and time, in the device's default locale.
            String installedAtFormatted = DateFormat.getDateTimeInstance(2, 2, Locale.getDefault()).format(new Date(appInfo.installedAt.longValue()));
            TextView installedView = new TextView(ctx);
            installedView.setText(String.format("%s: %s", this.installedLabel.toString(), installedAtFormatted));
            installedView.setTextColor(-12303292);
            installedView.setTextSize(14.0f);
            installedView.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
            textLayout.addView(installedView);
        }
        // The text column is added last, so it sits to the right of any icon; if every field is
        // null the card is only padding.
        addView(textLayout);
    }
}
