/*
 * A custom horizontal radio button made of a square indicator view followed by a text label, with
 * sizes, padding and font read from dimension and font resources at construction. Clicking it
 * unchecks every checked sibling of the same type in the parent and then checks itself. setChecked
 * swaps the indicator drawable and text colour and reports user-driven changes to an optional
 * SelectListener. The setters let callers override sizes, padding, margin, label text and the
 * unchecked text colour after construction.
 */
package com.dorvano.getirartisan.ui.customview;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.dorvano.R;

public class GAArtisanRadioButton extends LinearLayout {

    /**
     * Kept so later drawable and colour lookups in setChecked and the setters use the same context
     * as init.
     */
    private Context context;
    View radioView;
    TextView textView;
    int verticalPadding;
    /**
     * Holds a colour resource id, not a resolved colour, so it is resolved with
     * ContextCompat.getColor each time it is applied.
     */
    int defaultTextColor;
    float textSize;
    int radioSize;
    private boolean checked;
    private SelectListener listener;
    int textMargin;

    public GAArtisanRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    void init(Context context) {
        this.context = context;
        this.verticalPadding = (int) getResources().getDimension(R.dimen.gaartisanradiobutton_verticalPadding);
        this.defaultTextColor = R.color.ga_gray;
        this.textSize = (int) context.getResources().getDimension(R.dimen.gaartisanradiobutton_textSize);
        this.radioSize = (int) getResources().getDimension(R.dimen.gaartisanradiobutton_radioSize);
        this.textMargin = (int) getResources().getDimension(R.dimen.gaartisanradiobutton_textMargin);
        removeAllViews();
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding(0, verticalPadding, 0, verticalPadding);
        this.radioView = new View(this.context);
        radioView.setId(View.generateViewId());
        // Square indicator of radioSize pixels per side; setRadioSize later casts these params
        // back to LinearLayout.LayoutParams, which works because they are created as that type
        // here.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(radioSize, radioSize);
        radioView.setLayoutParams(layoutParams);
        radioView.setBackground(ContextCompat.getDrawable(context, R.drawable.food_radio_background_normal));
        addView(radioView);
        this.textView = new TextView(this.context);
        textView.setId(View.generateViewId());
        // MATCH_PARENT width lets the label take the rest of the row after the indicator and its
        // left margin.
        layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = textMargin;
        textView.setLayoutParams(layoutParams);
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_semibold));
        textView.setTextColor(ContextCompat.getColor(this.context, defaultTextColor));
        // Pixel units are used because textSize already holds a resolved pixel dimension; sp units
        // would scale it a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        addView(textView);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uncheck every sibling radio button before checking this one
                ViewGroup group = (ViewGroup) getParent();
                for (int i = 0; i < group.getChildCount(); i++) {
                    if (group.getChildAt(i) instanceof GAArtisanRadioButton) {
                        GAArtisanRadioButton radioButton = (GAArtisanRadioButton) group.getChildAt(i);
                        if (radioButton.isChecked()) {
                            radioButton.setChecked(false, true);
                        }
                    }
                }
                // Worked case: A is checked and B is clicked, so A's listener gets false and then
                // B's listener gets true. Clicking an already checked A gives A's listener false
                // and then true.
                setChecked(true, true);
            }
        });
    }

    public boolean isChecked() {
        return this.checked;
    }

    /**
     * fromUI decides whether the listener is told. Checking reports true every time, while
     * unchecking reports false only when the button was checked before.
     */
    public void setChecked(boolean checked, boolean fromUI) {
        if (checked) {
            if (radioView != null) {
                radioView.setBackground(ContextCompat.getDrawable(context, R.drawable.food_radio_background_selected));
            }
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(this.context, R.color.ga_purple));
            }
            if (listener != null && fromUI) {
                listener.onSelectChanged(true);
            }
        } else {
            if (radioView != null) {
                radioView.setBackground(ContextCompat.getDrawable(context, R.drawable.food_radio_background_normal));
            }
            if (textView != null) {
                textView.setTextColor(ContextCompat.getColor(this.context, defaultTextColor));
            }
            // Reads the old state, so the assignment of the new state must stay after this test or
            // an uncheck would never be reported.
            if (listener != null && fromUI && this.checked) {
                listener.onSelectChanged(false);
            }
        }
        this.checked = checked;
    }

    /**
     * The argument is a colour resource id. A checked button keeps its purple text, and the new
     * colour is applied on its next uncheck.
     */
    public void setDefaultTextColor(int ga_gray) {
        this.defaultTextColor = ga_gray;
        if (this.textView != null && !isChecked()) {
            textView.setTextColor(ContextCompat.getColor(this.context, ga_gray));
        }
    }

    public void setRadioSize(float radioSize) {
        // The fraction is dropped, so 24.7 becomes 24 pixels.
        this.radioSize = (int) radioSize;
        if (this.radioView != null) {
            LayoutParams layoutParams = (LayoutParams) this.radioView.getLayoutParams();
            layoutParams.width = this.radioSize;
            layoutParams.height = this.radioSize;
            radioView.setLayoutParams(layoutParams);
        }
    }

    public void setRadioText(String text) {
        // A null text is ignored and the previous label stays.
        if (text != null) {
            this.textView.setText(text);
        }
    }


    /**
     * This overload keeps the spans of styled text.
     */
    public void setRadioText(SpannableString text) {
        if (text != null) {
            this.textView.setText(text);
        }
    }

    public void setRadioTextSize(float textSize) {
        this.textSize = textSize;
        if (this.textView != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public void setSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    public void setTextMargin(float textMargin) {
        this.textMargin = (int) textMargin;
        // A negative margin is still stored, but the label's layout params are updated only when
        // the value is zero or more.
        if (textMargin >= 0 && this.textView != null) {
            LayoutParams layoutParams = (LayoutParams) this.textView.getLayoutParams();
            layoutParams.leftMargin = this.textMargin;
            this.textView.setLayoutParams(layoutParams);
        }
    }

    public void setVerticalPadding(float verticalPadding) {
        this.verticalPadding = (int) verticalPadding;
        // Replaces all padding, so the left and right padding stay zero.
        setPadding(0, this.verticalPadding, 0, this.verticalPadding);
    }

    public interface SelectListener {
        void onSelectChanged(boolean checked);
    }

}
