/*
 * Shows one tip amount as a tappable option whose oval view animates between a small anchor and a
 * ring anchor to mark selection. The layout is inflated and bound once at construction, then
 * bindOption supplies the amount text and the listener; bindOption must run before any click,
 * since onClick calls the listener. Each click toggles the selected flag, re-anchors the oval with
 * a ConstraintSet, swaps the title colour and reports the new state with this view's id. deselect
 * lets a parent clear the option without any callback.
 */
package com.dorvano.common.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvano.R;
import com.dorvano.core.domain.model.business.TipOptionBO;
import com.zaltario.view.ForegroundConstraintLayout;

import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public class GATipOptionView extends ForegroundConstraintLayout implements View.OnClickListener {

    @BindView(R.id.ga_courier_tip_view_ovalView)
    View mSelectedView;

    @BindView(R.id.ga_courier_tip_view_titleTextView)
    TextView mTitleTextView;

    /**
     * Tracks which anchor the oval is on; isSelected returns this flag instead of the View's own
     * selected state.
     */
    boolean selected = false;
    Transition selectTransition;
    Transition deselectTransition;
    TipOptionBO tipOption;
    /**
     * Shared by deselect and onClick; each call clones the current layout first, so earlier edits
     * do not carry over.
     */
    ConstraintSet constraintSet = new ConstraintSet();
    TipOptionListener listener;

    public interface TipOptionListener {
        void onOptionSelected(int id);
        void onOptionDeselected(int id);
    }

    public GATipOptionView(Context context) {
        super(context);
        initView();
    }

    public GATipOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_ga_courier_tip_option_view, this);
        ButterKnife.bind(this);
        setOnClickListener(this);
        setForeground(ContextCompat.getDrawable(getContext(), R.drawable.ga_selectable_rounded_background));

        // Selecting animates in 300 ms and deselecting in 500 ms, both overshooting past the
        // target before settling.
        selectTransition = new ChangeBounds().setInterpolator(new OvershootInterpolator()).setDuration(300L);
        deselectTransition = new ChangeBounds().setInterpolator(new OvershootInterpolator()).setDuration(500L);
    }

    public TipOptionBO getValue() {
        return tipOption;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    /**
     * Moves the oval back to the small view and resets the text colour without notifying the
     * listener, so a caller can clear this option while another one is chosen; it runs even when
     * the option is already deselected.
     */
    public void deselect() {
        constraintSet.clone(this);
        // The sides 3, 4, 6 and 7 are ConstraintSet.TOP, BOTTOM, START and END, so the oval is
        // pinned on all four edges to the target view.
        constraintSet.connect(mSelectedView.getId(), 3, R.id.ga_courier_tip_view_smallView, 3);
        constraintSet.connect(mSelectedView.getId(), 4, R.id.ga_courier_tip_view_smallView, 4);
        constraintSet.connect(mSelectedView.getId(), 6, R.id.ga_courier_tip_view_smallView, 6);
        constraintSet.connect(mSelectedView.getId(), 7, R.id.ga_courier_tip_view_smallView, 7);

        mTitleTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));

        // The transition must begin before applyTo so that the bounds change is captured and
        // animated.
        TransitionManager.beginDelayedTransition(this, deselectTransition);
        constraintSet.applyTo(this);
        selected = false;
    }

    public void bindOption(TipOptionBO tipOption, TipOptionListener listener) {
        this.tipOption = tipOption;
        this.listener = listener;
        mTitleTextView.setText(tipOption.getAmountText());
    }

    @Override
    public void onClick(View v) {
        constraintSet.clone(this);

        // Branches on the state before the toggle: a selected option shrinks back to the small
        // view, while an unselected one grows to the ring.
        if (selected) {
            constraintSet.connect(mSelectedView.getId(), 3, R.id.ga_courier_tip_view_smallView, 3);
            constraintSet.connect(mSelectedView.getId(), 4, R.id.ga_courier_tip_view_smallView, 4);
            constraintSet.connect(mSelectedView.getId(), 6, R.id.ga_courier_tip_view_smallView, 6);
            constraintSet.connect(mSelectedView.getId(), 7, R.id.ga_courier_tip_view_smallView, 7);
        } else {
            constraintSet.connect(mSelectedView.getId(), 3, R.id.ga_courier_tip_view_ringView, 3);
            constraintSet.connect(mSelectedView.getId(), 4, R.id.ga_courier_tip_view_ringView, 4);
            constraintSet.connect(mSelectedView.getId(), 6, R.id.ga_courier_tip_view_ringView, 6);
            constraintSet.connect(mSelectedView.getId(), 7, R.id.ga_courier_tip_view_ringView, 7);
        }

        mTitleTextView.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.colorPrimary : R.color.ga_white));

        TransitionManager.beginDelayedTransition(this, selected ? deselectTransition : selectTransition);
        constraintSet.applyTo(this);
        // Flipped after the colour and transition have used the old value; the callbacks below
        // read the new one.
        selected = !selected;

        if (selected) {
            listener.onOptionSelected(getId());
        } else {
            listener.onOptionDeselected(getId());
        }
    }
}
