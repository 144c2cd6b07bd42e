/*
 * Turns the first EditText child into a read-only, horizontally scrollable display once the layout
 * is inflated. initEditText disables the field and attaches a text watcher that measures the text
 * width. setupBlockerView then lays a transparent view over the whole layout and sends its touches
 * to a gesture detector. Taps are passed to the listener from setOnBlockerClickListener, and
 * horizontal drags scroll the field's text within the measured width.
 */
package com.dorvano.core.ui.customview;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Constraints;
import androidx.core.view.GestureDetectorCompat;

import com.dorvano.common.util.HorizontalScrollGestureListener;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;

public class GAEditTextBlockerLayout extends ConstraintLayout implements HorizontalScrollGestureListener.HorizontalScrollGestureCallback {

    public int textWidth;
    public String currentText;
    public View blockerView;

    public interface OnBlockerClickListener { void onBlockerClick(View v); }

    public EditText editText;
    public OnBlockerClickListener blockerClickListener;
    public GestureDetectorCompat gestureDetector;
    public HorizontalScrollGestureListener scrollGestureListener;

    public Context context;

    public GAEditTextBlockerLayout(Context context) {
        super(context);
        this.context = context;
    }

    public GAEditTextBlockerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public GAEditTextBlockerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs only after inflation, so an instance built in code gets no blocker view and no
        // scrolling.
        initEditText();
    }

    public void setOnBlockerClickListener(OnBlockerClickListener listener) {
        this.blockerClickListener = listener;
    }

    public void initEditText() {
        /* Initialize the edittext element */
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                editText = (EditText) getChildAt(i);
                break;
            }
        }

        if (editText != null) {
            // Disabled and unfocusable, the field cannot be edited or focused by touch; its text
            // changes only through code, where the watcher measures it.
            editText.setEnabled(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.addTextChangedListener(textWatcher);
        }

        /* Setup the transparent blocker view */
        setupBlockerView();
    }

    public void setupBlockerView() {
        /* Add blocker view */
        blockerView = new View(context);
        Constraints.LayoutParams params = new Constraints.LayoutParams(Constraints.LayoutParams.MATCH_CONSTRAINT, Constraints.LayoutParams.MATCH_CONSTRAINT);
        blockerView.setLayoutParams(params);
        blockerView.setId(View.generateViewId());
        // Adding at the current child count puts the blocker last, so it is drawn above the other
        // children and receives touches first.
        this.addView(blockerView, this.getChildCount());

        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        // Tying all four sides to the parent with a MATCH_CONSTRAINT size stretches the blocker
        // over the whole layout.
        set.connect(blockerView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0);
        set.connect(blockerView.getId(), ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0);
        set.connect(blockerView.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0);
        set.connect(blockerView.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0);
        set.applyTo(this);

        scrollGestureListener = new HorizontalScrollGestureListener();
        scrollGestureListener.setHorizontalScrollGestureCallback(this);

        gestureDetector = new GestureDetectorCompat(context, scrollGestureListener);
        blockerView.setOnTouchListener(touchListener);

    }

    public OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return gestureDetector.onTouchEvent(event);
        }
    };

    @Override
    public void onClickGesture() {
        // blockerClickListener is called without a null check, so it must be set before the first
        // tap.
        blockerClickListener.onBlockerClick(this);
    }

    @Override
    public void onHorizontalScroll(float scroll) {
        // With 500 px of text in a 300 px field, on a screen where 2 dp is 4 px, maxScroll is 204.
        // The drag moves the text by the scroll amount and the result is clamped to 0..204. Text
        // that fits within the field plus the margin gives no scrolling.
        int maxScroll = textWidth - editText.getWidth() + CommonHelperImpl.getPixelValueOfDp(2f);
        if (maxScroll > 0) {
            editText.scrollBy((int) scroll, 0);

            if (editText.getScrollX() < 0)
                editText.setScrollX(0);

            if (editText.getScrollX() > maxScroll)
                editText.setScrollX(maxScroll);
        }
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = s.toString();
            // The text is measured again only when it really changes. textWidth stays 0 until the
            // text changes after the watcher is attached, so text set before inflation finished is
            // not measured.
            if (!text.equals(currentText)) {
                Rect bounds = new Rect();
                editText.getPaint().getTextBounds(editText.getText().toString(), 0, editText.getText().length(), bounds);
                textWidth = bounds.width();
            }
            currentText = text;
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
}
