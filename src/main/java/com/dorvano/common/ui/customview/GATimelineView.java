/*
 * Builds and animates a horizontally scrolling order timeline inside a ConstraintLayout. Each
 * stage gets a dot indicator and a title, a bubble with a looping Lottie animation, and a progress
 * line drawn from the first dot to the selected one. setTimeline is the entry point: it calls
 * buildTimeline to recreate every view when the stage list changes shape, and otherwise calls
 * animateSelectionChange to move the line and bubble. Both paths share stageHolders and
 * stageConstraints, so buildTimeline must run before animateSelectionChange or scrollToStageId.
 * dispatchTouchEvent splits each gesture between this view's NonScrollTouchListener and the inner
 * scroll view.
 */
package com.dorvano.common.ui.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.R;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.common.util.helper.impl.LottieHelperImpl;
import com.dorvano.commonfeatures.model.business.OrderTimelineBO;
import com.dorvano.commonfeatures.model.business.OrderTimelineStage;
import com.dorvano.core.designsystem.extensions.ColorExtensionsKt;

import java.util.ArrayList;

import static androidx.constraintlayout.widget.ConstraintSet.BOTTOM;
import static androidx.constraintlayout.widget.ConstraintSet.END;
import static androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT;
import static androidx.constraintlayout.widget.ConstraintSet.START;
import static androidx.constraintlayout.widget.ConstraintSet.TOP;
import static androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT;

/**
 * All child views are created in code, and each one is later found again through the id that
 * generateViewId gave it.
 */
public class GATimelineView extends ConstraintLayout {

    public Context context;
    public HorizontalScrollView scrollView;
    public ConstraintLayout stageContainer;
    /**
     * Holds the selected-stage image and Lottie view, and is positioned above the highlighted
     * indicator.
     */
    public ConstraintLayout stateBubble;
    /**
     * Kept after buildTimeline so that animateSelectionChange can re-point the progress line and
     * bubble to another indicator and apply the set again.
     */
    public ConstraintSet stageConstraints;

    /**
     * Passed as the first address type to getAnimationFileName, next to the one given to
     * setTimeline; set only through setAddressType.
     */
    public int addressType = 0;

    public View trackView;
    public View baselineView;
    /**
     * A band spanning the full width of stageContainer at the bubble's height; touches inside it
     * but outside the bubble go to touchListener instead of the scroll view.
     */
    public View stateBackground;
    public LottieAnimationView animationView;
    public LottieHelperImpl animationHelper;

    public NonScrollTouchListener touchListener;
    /**
     * Set on ACTION_DOWN and cleared on ACTION_UP while a listener is set, so the rest of a
     * gesture keeps going to this view even after it leaves the band.
     */
    public boolean touchActive = false;

    public OrderTimelineBO timeline;
    /**
     * One entry per stage, in timeline order; the index of each entry matches the index of its
     * stage.
     */
    public ArrayList<StageViewHolder> stageHolders;
    /**
     * Stored in pixels and applied with COMPLEX_UNIT_PX, so the titles stay 13dp.
     */
    public int titleTextSize;

    /**
     * Both bubble animations pivot at the bottom centre, so the bubble shrinks into, and grows out
     * of, the point just above its indicator.
     */
    public ScaleAnimation scaleDownAnimation = new ScaleAnimation(1.0f, 0f, 1.0f, 0f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 1f);
    public ScaleAnimation scaleUpAnimation = new ScaleAnimation(0f, 1.0f, 0f, 1.0f,
            ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 1f);

    public GATimelineView(Context context) {
        super(context);
        this.context = context;
        initialize();
    }

    public GATimelineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public GATimelineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize();
    }

    private void initialize() {

        titleTextSize = CommonHelperImpl.getPixelValueOfDp(13);

        scaleDownAnimation.setDuration(150);
        scaleUpAnimation.setDuration(150);

        // fillAfter keeps the bubble at scale 0 after scaleDownAnimation until scaleUpAnimation
        // replaces it.
        scaleDownAnimation.setFillAfter(true);
        scaleUpAnimation.setFillAfter(true);

        animationHelper = new LottieHelperImpl();

    }

    /**
     * Called from onTouchEvent on ACTION_UP so that the gesture counts as a click.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Decides whether a gesture belongs to this view (true) or to the scroll view (false), using
     * this view's hit rect and the hit rects of the band and bubble.
     */
    public final boolean shouldInterceptTouch(MotionEvent ev) {
        Rect viewRect = new Rect();
        getHitRect(viewRect);

        //if our touch starts below view, pass to children
        if (ev.getY() > viewRect.bottom) {
            return false;
        }

        //if our touch starts above the view, intercept
        if (ev.getY() < viewRect.top) {
            return true;
        }

        //otherwise check if we are in the background or the bubble
        Rect backgroundRect = new Rect();
        Rect bubbleRect = new Rect();
        // The band and bubble are children of stageContainer, so these rects are in that
        // container's coordinates.
        stateBackground.getHitRect(backgroundRect);
        stateBubble.getHitRect(bubbleRect);

        //we dont want to intercept if we are touching the bubble, but do if we are outside bubble but in background
        if (!bubbleRect.contains((int) ev.getX(), (int) ev.getY()) && backgroundRect.contains((int) ev.getX(), (int) ev.getY()))
            return true;

        // The bubble itself and everything outside the band go to the scroll view.
        return false;
    }

    /**
     * Scrolls so that the stage before the given one sits near the start, which leaves the
     * previous stage in view. stageHolders must hold at least one entry.
     */
    public final void scrollToStageId(int stageId, boolean smooth) {
        //use the previous stage for centering
        int index = 0;
        for (index = 0; index < stageHolders.size(); index++) {
            if (stageHolders.get(index).stageId == stageId)
                break;
        }

        // If the id is not found the loop ends at size, so this lands on the last stage; a match
        // at index 0 is clamped to 0. Example: the stage at index 3 scrolls to the title at index
        // 2.
        index = index - 1;
        if (index < 0)
            index = 0;

        final TextView view = stageContainer.findViewById(stageHolders.get(index).titleId);
        // Posted to the scroll view's queue instead of scrolling inline, so the scroll runs after
        // the current call, such as buildTimeline, has returned.
        scrollView.post(() -> scrollToView(smooth, view));
    }

    /**
     * Puts the title's left edge 40dp from the start of the scroll view.
     */
    public final void scrollToView(boolean smooth, TextView view) {
        if (smooth)
            scrollView.smoothScrollTo(view.getLeft() - CommonHelperImpl.getPixelValueOfDp(40), 0);
        else
            scrollView.scrollTo(view.getLeft() - CommonHelperImpl.getPixelValueOfDp(40), 0);
    }

    /**
     * Compares the id of the last stage in the old and new timelines. The new list is read at the
     * old list's last index, so this relies on needsRebuild having already found both lists the
     * same size.
     */
    public final boolean hasLastStageChanged(OrderTimelineBO timeline) {
        return this.timeline.getStages().size() > 0 && timeline.getStages().size() > 0 &&
                this.timeline.getStages().get(this.timeline.getStages().size() - 1).getId() !=
                        timeline.getStages().get(this.timeline.getStages().size() - 1).getId();
    }

    /**
     * Starts the looping animation of the stage whose id equals the selected id; if no stage
     * matches, or the file name is empty, the current animation keeps playing.
     */
    public final void playSelectedAnimation(OrderTimelineBO timeline, int addressType) {
        for (OrderTimelineStage stage : timeline.getStages()) {
            if (stage.getId() == timeline.getSelectedTimelineStageId()) {

                // The file name depends on the stage's animation id, the stored addressType and
                // the addressType passed in.
                final String animationFileName = animationHelper.getAnimationFileName(stage.getAnimationId(), this.addressType, addressType, null);
                if (!TextUtils.isEmpty(animationFileName)) {
                    animationView.cancelAnimation();
                    animationView.setAnimation(animationFileName);
                    animationView.setRepeatCount(ValueAnimator.INFINITE);
                    animationView.enableMergePathsForKitKatAndAbove(true);
                    animationView.playAnimation();
                }

                break;
            }
        }
    }

    /**
     * Returns true on the first call, when there is no timeline yet, and whenever the stage count
     * or last stage id differs. Example: ids [1,2,3,4] to [1,2,3,5] rebuild; [1,2,3,4] with only a
     * new selection does not.
     */
    public final boolean needsRebuild(OrderTimelineBO timeline) {
        return this.timeline == null || this.timeline.getStages().size() != timeline.getStages().size() || hasLastStageChanged(timeline);
    }

    /**
     * Recreates the whole view tree from the timeline and lays it out with three ConstraintSets:
     * one for this view, one for the stage row and one for the bubble. The timeline needs at least
     * one stage, because the first and last holders are read after the loop.
     */
    public final void buildTimeline(OrderTimelineBO timeline, int addressType) {
        stageHolders = new ArrayList<>();
        int highlightIndicatorId = -1;

        if (stageContainer != null)
            stageContainer.removeAllViews();
        // Removes the old track and scroll view, so stale ids from an earlier build never stay in
        // the tree.
        removeAllViews();

        trackView = new View(context);
        trackView.setId(generateViewId());
        trackView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_trackpanel_top));

        scrollView = new HorizontalScrollView(context);
        scrollView.setId(generateViewId());
        scrollView.setPadding(CommonHelperImpl.getPixelValueOfDp(8), 0, CommonHelperImpl.getPixelValueOfDp(8), 0);
        scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        scrollView.setHorizontalScrollBarEnabled(false);

        stageContainer = new ConstraintLayout(context);
        stageContainer.setId(generateViewId());
        stageContainer.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        stateBubble = new ConstraintLayout(context);
        stateBubble.setId(generateViewId());
        // Bare LayoutParams here are ConstraintLayout's; the clone of stageContainer below reads
        // this size, and the bubble keeps it because no width or height is set for it later.
        stateBubble.setLayoutParams(new LayoutParams((int) getResources().getDimension(R.dimen.trackorder_stateBubbleWidth),
                (int) getResources().getDimension(R.dimen.trackorder_stateBubbleHeight)));

        stateBackground = new View(context);
        stateBackground.setId(generateViewId());

        ImageView stateInnerImageView = new ImageView(context);
        stateInnerImageView.setId(generateViewId());
        stateInnerImageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.background_state_animation));

        animationView = new LottieAnimationView(context);
        animationView.setId(generateViewId());
        // The image and animation both fill the bubble, so this padding insets only the animation.
        animationView.setPadding(0, CommonHelperImpl.getPixelValueOfDp(8), 0, CommonHelperImpl.getPixelValueOfDp(16));
        playSelectedAnimation(timeline, addressType);

        //add all views
        addView(trackView);
        addView(scrollView);
        scrollView.addView(stageContainer);
        stageContainer.addView(stateBackground);
        stageContainer.addView(stateBubble);
        stateBubble.addView(stateInnerImageView);
        stateBubble.addView(animationView);

        // Cloned after trackView and scrollView have been added, so the set already has an entry
        // for each of them.
        ConstraintSet selfConstraints = new ConstraintSet();
        selfConstraints.clone(this);

        // Cloned while stageContainer holds only the band and the bubble. The stage views are
        // added later and get their entries through connect.
        stageConstraints = new ConstraintSet();
        stageConstraints.clone(stageContainer);

        //LAYOUT
        //pin trackview to the bottom edge
        selfConstraints.connect(trackView.getId(), START, 0, START, 0);
        selfConstraints.connect(trackView.getId(), END, 0, END, 0);
        selfConstraints.connect(trackView.getId(), BOTTOM, 0, BOTTOM, 0);
        selfConstraints.constrainWidth(trackView.getId(), MATCH_CONSTRAINT);

        //scrollview wraps its content at the bottom edge
        selfConstraints.connect(scrollView.getId(), START, 0, START, 0);
        selfConstraints.connect(scrollView.getId(), END, 0, END, 0);
        selfConstraints.connect(scrollView.getId(), BOTTOM, 0, BOTTOM, 0);
        selfConstraints.constrainWidth(scrollView.getId(), WRAP_CONTENT);
        selfConstraints.constrainHeight(scrollView.getId(), WRAP_CONTENT);

        //STAGES
        //basic background line for hidden stages
        View stageHiddenBackground = new View(context);
        stageHiddenBackground.setId(generateViewId());
        stageHiddenBackground.setBackgroundColor(ColorExtensionsKt.getPrimaryContainerColor(context));
        stageContainer.addView(stageHiddenBackground);

        // Added after the grey line so the primary-coloured progress line is drawn over it; the
        // indicators, added after both, are drawn over the two lines.
        baselineView = new View(context);
        baselineView.setId(generateViewId());
        baselineView.setBackgroundColor(ColorExtensionsKt.getPrimaryColor(context));
        stageContainer.addView(baselineView);

        // Stays false until the selected stage has been styled, so that stage and every earlier
        // one are active and only later ones are passive. If no stage matches, every stage is
        // active.
        boolean currentStageFound = false;
        for (final OrderTimelineStage stage : timeline.getStages()) {

            final View indicatorView = new View(context);
            indicatorView.setId(generateViewId());

            final TextView titleText = new TextView(context);
            titleText.setId(generateViewId());
            titleText.setText(stage.getTitle());
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
            titleText.setTypeface(ResourcesCompat.getFont(context, R.font.opensans_bold));
            titleText.setIncludeFontPadding(false);
            titleText.setLineSpacing(0, 0);
            titleText.setGravity(Gravity.CENTER);

            if (currentStageFound) {
                indicatorView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_timeline_indicator_passive));
                titleText.setTextColor(ColorExtensionsKt.getOnBackgroundColor(context));
            } else {
                indicatorView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_timeline_indicator_active));
                titleText.setTextColor(ColorExtensionsKt.getPrimaryColor(context));
            }

            //add stage views
            stageContainer.addView(indicatorView);
            stageContainer.addView(titleText);

            //we are on current stage, enlarge its indicator; the following stages are drawn passive
            if (stage.getId() == timeline.getSelectedTimelineStageId()) {
                // The selected dot is doubled once, on its first layout, and the listener then
                // removes itself. Later size changes come from animateSelectionChange instead.
                highlightIndicatorId = indicatorView.getId();
                currentStageFound = true;
                indicatorView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        indicatorView.removeOnLayoutChangeListener(this);
                        indicatorView.setScaleX(2f);
                        indicatorView.setScaleY(2f);
                    }
                });
            }

            //set position for stage views
            //size the track view from the measured title height
            titleText.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Track height equals title height plus the 20px dot gap, the 12dp dot, the
                    // 40px bubble gap and 8dp. Example at density 2 with an 18px title:
                    // 18+20+24+40+16 = 118px. This listener stays attached and reapplies the set
                    // on every layout of every title.
                    selfConstraints.constrainHeight(trackView.getId(), titleText.getHeight() + 20 +
                            CommonHelperImpl.getPixelValueOfDp(12) + 40 +
                            CommonHelperImpl.getPixelValueOfDp(8));
                    selfConstraints.applyTo(GATimelineView.this);
                }
            });

            // indexOf returns the first equal element, so a stage equal to an earlier one is
            // placed as if it sat at that earlier index.
            if (timeline.getStages().indexOf(stage) == 0) {
                stageConstraints.connect(titleText.getId(), START, 0, START, 40);
            } else {
                //link to end of previous holder
                stageConstraints.connect(titleText.getId(), START, stageHolders.get(stageHolders.size() - 1).titleId, END, 40);
            }

            // When the last stage is reached, stageHolders holds every earlier stage but not this
            // one, so size-2 is the previous title. Linking it back to this title closes the chain
            // between the two.
            if (timeline.getStages().indexOf(stage) == timeline.getStages().size() - 1) {
                stageConstraints.connect(titleText.getId(), END, 0, END, 40);

                if (timeline.getStages().size() >= 2) {
                    stageConstraints.connect(stageHolders.get(timeline.getStages().size() - 2).titleId, END, titleText.getId(), START, 0);
                }
            }

            // Titles sit on the container's bottom edge, each dot sits 20px above its title, and
            // the dot is centred on the title by its start and end.
            stageConstraints.connect(titleText.getId(), BOTTOM, 0, BOTTOM, 0);
            stageConstraints.constrainWidth(titleText.getId(), WRAP_CONTENT);
            stageConstraints.constrainHeight(titleText.getId(), WRAP_CONTENT);

            stageConstraints.connect(indicatorView.getId(), START, titleText.getId(), START, 0);
            stageConstraints.connect(indicatorView.getId(), END, titleText.getId(), END, 0);
            stageConstraints.connect(indicatorView.getId(), BOTTOM, titleText.getId(), TOP, 20);
            stageConstraints.constrainWidth(indicatorView.getId(), CommonHelperImpl.getPixelValueOfDp(12));
            stageConstraints.constrainHeight(indicatorView.getId(), CommonHelperImpl.getPixelValueOfDp(12));

            // The highlighted flag records which dot is currently enlarged, so
            // animateSelectionChange knows which dot to shrink and which to grow.
            stageHolders.add(new StageViewHolder(stage.getId(), indicatorView.getId(), titleText.getId()));

            if (stage.getId() == timeline.getSelectedTimelineStageId()) {
                stageHolders.get(stageHolders.size() - 1).highlighted = true;
            }
        }

        // Make track aligned to indicators
        stageConstraints.connect(stageHiddenBackground.getId(), START, stageHolders.get(0).indicatorId, START, 0);
        stageConstraints.connect(stageHiddenBackground.getId(), END, stageHolders.get(stageHolders.size() - 1).indicatorId, END, 0);
        stageConstraints.connect(stageHiddenBackground.getId(), TOP, stageHolders.get(0).indicatorId, TOP, 0);
        stageConstraints.connect(stageHiddenBackground.getId(), BOTTOM, stageHolders.get(0).indicatorId, BOTTOM, 0);
        stageConstraints.constrainWidth(stageHiddenBackground.getId(), MATCH_CONSTRAINT);
        // Top and bottom are tied to the first dot while the height is fixed at 2dp, so the line
        // runs through the centre of the row of dots.
        stageConstraints.constrainHeight(stageHiddenBackground.getId(), CommonHelperImpl.getPixelValueOfDp(2));

        // With no selected stage found, the progress line and bubble end at the last stage.
        if (highlightIndicatorId == -1)
            highlightIndicatorId = stageHolders.get(stageHolders.size() - 1).indicatorId;

        stageConstraints.connect(baselineView.getId(), START, stageHolders.get(0).indicatorId, START, 0);
        stageConstraints.connect(baselineView.getId(), END, highlightIndicatorId, END, 0);
        stageConstraints.connect(baselineView.getId(), TOP, stageHolders.get(0).indicatorId, TOP, 0);
        stageConstraints.connect(baselineView.getId(), BOTTOM, stageHolders.get(0).indicatorId, BOTTOM, 0);
        stageConstraints.constrainWidth(baselineView.getId(), MATCH_CONSTRAINT);
        stageConstraints.constrainHeight(baselineView.getId(), CommonHelperImpl.getPixelValueOfDp(2));

        //stateviews
        ConstraintSet currentStateConstraints = new ConstraintSet();
        currentStateConstraints.clone(stateBubble);

        stageConstraints.connect(stateBackground.getId(), START, 0, START, 0);
        stageConstraints.connect(stateBackground.getId(), END, 0, END, 0);
        stageConstraints.connect(stateBackground.getId(), TOP, stateBubble.getId(), TOP, 0);
        stageConstraints.connect(stateBackground.getId(), BOTTOM, stateBubble.getId(), BOTTOM, 0);
        stageConstraints.constrainWidth(stateBackground.getId(), MATCH_CONSTRAINT);
        stageConstraints.constrainHeight(stateBackground.getId(), MATCH_CONSTRAINT);

        // The bubble is centred over the highlighted dot and sits 40px above its top; the band
        // follows the bubble's top and bottom.
        stageConstraints.connect(stateBubble.getId(), START, highlightIndicatorId, START, 0);
        stageConstraints.connect(stateBubble.getId(), END, highlightIndicatorId, END, 0);
        stageConstraints.connect(stateBubble.getId(), BOTTOM, highlightIndicatorId, TOP, 40);

        currentStateConstraints.connect(stateInnerImageView.getId(), START, 0, START, 0);
        currentStateConstraints.connect(stateInnerImageView.getId(), END, 0, END, 0);
        currentStateConstraints.connect(stateInnerImageView.getId(), TOP, 0, TOP, 0);
        currentStateConstraints.connect(stateInnerImageView.getId(), BOTTOM, 0, BOTTOM, 0);
        currentStateConstraints.constrainWidth(stateInnerImageView.getId(), MATCH_CONSTRAINT);
        currentStateConstraints.constrainHeight(stateInnerImageView.getId(), MATCH_CONSTRAINT);

        currentStateConstraints.connect(animationView.getId(), START, stateInnerImageView.getId(), START, 0);
        currentStateConstraints.connect(animationView.getId(), END, stateInnerImageView.getId(), END, 0);
        currentStateConstraints.connect(animationView.getId(), TOP, stateInnerImageView.getId(), TOP, 0);
        currentStateConstraints.connect(animationView.getId(), BOTTOM, stateInnerImageView.getId(), BOTTOM, 0);
        currentStateConstraints.constrainWidth(animationView.getId(), MATCH_CONSTRAINT);
        currentStateConstraints.constrainHeight(animationView.getId(), MATCH_CONSTRAINT);

        // Applied from the outside in: this view, then the stage row, then the bubble.
        selfConstraints.applyTo(this);
        stageConstraints.applyTo(stageContainer);
        currentStateConstraints.applyTo(stateBubble);

        // Scrolls at once, without animation, so the selection starts in view after a rebuild.
        scrollToStageId(timeline.getSelectedTimelineStageId(), false);
    }

    /**
     * Never calls the superclass, so children get touches only through scrollView.onTouchEvent.
     * Always returns true, so this view keeps every gesture that reaches it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (touchActive || shouldInterceptTouch(ev)) {
            //our view should receive touch if a touch has started here
            onTouchEvent(ev);
        } else {
            //if our view hasnt received the touch up to this point, scrollview should continue
            scrollView.onTouchEvent(ev);
        }
        return true;
    }

    /**
     * Without a listener nothing is recorded and touchActive stays false; the return value is not
     * read by dispatchTouchEvent.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchListener != null) {
            // getAction is compared without masking, so only single-pointer DOWN and UP change
            // touchActive; every event still reaches onTouch2.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchActive = true;
                    break;
                case MotionEvent.ACTION_UP:
                    touchActive = false;
                    performClick();
                    break;
            }
            touchListener.onTouch2(event);
            return false;
        }
        return true;
    }

    public void setNonScrollTouchListener(NonScrollTouchListener listener) {
        touchListener = listener;
    }

    public void setAddressType(int addressType) {
        this.addressType = addressType;
    }

    /**
     * Either rebuilds or animates, then stores newTimeline. Storing it last matters, because
     * needsRebuild and the selection check compare against the previous timeline.
     */
    public void setTimeline(OrderTimelineBO newTimeline, int addressType) {
        if (needsRebuild(newTimeline)) {
            //fresh set up
            buildTimeline(newTimeline, addressType);
        } else {
            // With the same stage layout and the same selection nothing changes, even if titles
            // differ.
            if (newTimeline.getSelectedTimelineStageId() != timeline.getSelectedTimelineStageId()) {
                animateSelectionChange(newTimeline, addressType);
            }
        }

        //always update timeline in the end, after proper checks are done
        timeline = newTimeline;
    }

    /**
     * Restyles the stages for the new selection and scales the old and new dots. It then moves the
     * progress line and bubble through a delayed AutoTransition. Uses the holders from the last
     * build, so the stage list must have the same shape.
     */
    public final void animateSelectionChange(final OrderTimelineBO newTimeline, final int initialAddressType) {

        // Falls back to the last dot when the new selected id matches no holder, as buildTimeline
        // does.
        int highlightIndicatorId = stageHolders.get(stageHolders.size() - 1).indicatorId;

        boolean currentStageFound = false;
        Transition.TransitionListener transitionListener = null;
        for (StageViewHolder holder : stageHolders) {
            final View indicatorView = stageContainer.findViewById(holder.indicatorId);
            final TextView titleText = stageContainer.findViewById(holder.titleId);

            // The same active and passive rule as buildTimeline, applied without recreating the
            // views.
            if (currentStageFound) {
                indicatorView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_timeline_indicator_passive));
                titleText.setTextColor(ColorExtensionsKt.getOnBackgroundColor(context));
            } else {
                indicatorView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_timeline_indicator_active));
                titleText.setTextColor(ColorExtensionsKt.getPrimaryColor(context));
            }

            Animation dotAnimation = null;
            if (holder.stageId == newTimeline.getSelectedTimelineStageId()) {
                currentStageFound = true;
                highlightIndicatorId = holder.indicatorId;
                // A dot that is already highlighted is not scaled again and does not trigger a
                // scroll.
                if (!holder.highlighted) {
                    dotAnimation = new ScaleAnimation(1f, 2f, 1f, 2f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                    holder.highlighted = true;

                    //scroll up to the selected stage after changes are done
                    scrollToStageId(newTimeline.getSelectedTimelineStageId(), true);
                }
            } else if (holder.highlighted) {
                // The shrinking dot supplies the listener that hides the bubble and then shows it
                // again. If no dot was highlighted before, the bubble moves without the scale
                // effect and its animation is not switched.
                dotAnimation = new ScaleAnimation(2f, 1f, 2f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                holder.highlighted = false;

                transitionListener = new Transition.TransitionListener() {

                    @Override
                    public void onTransitionCancel(@NonNull Transition transition) {
                    }

                    @Override
                    public void onTransitionStart(@NonNull Transition transition) {
                        // Hides the bubble with the 150ms scale-down as the transition begins.
                        stateBubble.clearAnimation();
                        stateBubble.startAnimation(scaleDownAnimation);
                    }

                    @Override
                    public void onTransitionPause(@NonNull Transition transition) {
                    }

                    @Override
                    public void onTransitionEnd(@NonNull Transition transition) {
                        // Switches the animation to the new stage's file while the bubble is
                        // hidden, then grows it back at its new place.
                        playSelectedAnimation(newTimeline, initialAddressType);
                        stateBubble.clearAnimation();
                        stateBubble.startAnimation(scaleUpAnimation);
                    }

                    @Override
                    public void onTransitionResume(@NonNull Transition transition) {
                    }
                };
            }

            if (dotAnimation != null) {
                // fillAfter keeps each dot at its end scale, since a view Animation does not
                // change the view's own scale properties.
                dotAnimation.setDuration(600);
                dotAnimation.setFillAfter(true);

                indicatorView.clearAnimation();
                indicatorView.startAnimation(dotAnimation);
            }
        }

        AutoTransition transitions = new AutoTransition();
        transitions.setDuration(600);
        transitions.setInterpolator(new AccelerateDecelerateInterpolator());
        // The delay equals the 150ms of the bubble scale-down.
        transitions.setStartDelay(150);
        if (transitionListener != null) {
            transitions.addListener(transitionListener);
        }
        // The dots are left out of the transition so that only their ScaleAnimation moves them.
        for (StageViewHolder holder : stageHolders) {
            transitions.excludeTarget(holder.indicatorId, true);
        }
        // Must come before applyTo so the transition records the old positions and animates to the
        // new ones set below.
        TransitionManager.beginDelayedTransition(stageContainer, transitions);

        stageConstraints.connect(baselineView.getId(), END, highlightIndicatorId, END, 0);
        stageConstraints.connect(stateBubble.getId(), START, highlightIndicatorId, START, 0);
        stageConstraints.connect(stateBubble.getId(), END, highlightIndicatorId, END, 0);

        stageConstraints.applyTo(stageContainer);
    }

    /**
     * Receives every event that dispatchTouchEvent routes to this view rather than to the scroll
     * view.
     */
    public interface NonScrollTouchListener {
        void onTouch2(MotionEvent event);
    }

    /**
     * Links a stage id to the generated ids of its dot and title, which are looked up in
     * stageContainer by findViewById.
     */
    public class StageViewHolder {

        public boolean highlighted;

        public int stageId;
        public int indicatorId;
        public int titleId;

        public StageViewHolder(int stageId, int indicatorId, int titleId) {
            highlighted = false;

            this.stageId = stageId;
            this.indicatorId = indicatorId;
            this.titleId = titleId;
        }

    }
}
