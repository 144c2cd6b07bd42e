/*
 * Implements a bottom navigation bar as a ConstraintLayout that inflates its own item layout,
 * tints the selected icon, slides an indicator view under it and reports the choice to one
 * listener. A click runs onItemClicked, then selectItem, which for the matching icon calls
 * animateIndicatorTo and notifySelection; notifySelection refreshes the accessibility descriptions
 * and calls the listener. Selection state lives in the static selectedIndex and the per-instance
 * previousIndex, and one ConstraintSet is re-cloned from the live layout before each edit. Two
 * badge setters show a count or shrink the badge away, and init schedules a home selection about
 * 200 ms after construction.
 */
package com.dorvano.core.ui.customview;

import android.animation.Animator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.dorvano.R;
import android.app.Activity;
import com.dorvano.core.providers.logger.loggerapi.Logger;
import com.dorvano.core.providers.logger.loggerimpl.LoggerImpl;

public class GABottomNavigationView extends ConstraintLayout {

    /**
     * Static, so every instance of this view shares it; holds the child index of the last selected
     * icon, not the menu position sent to the listener.
     */
    private static int selectedIndex = 0;
    /**
     * Public static flag read only by notifySelection, which uses it to decide whether a home
     * selection carries the category title.
     */
    public static boolean showCategoryTitle = false;
    /**
     * Stays -1 until the first selectItem call; used with selectedIndex to compute isDefault and
     * to pick the interpolator.
     */
    private int            previousIndex           = -1;
    private View           indicatorView;
    private TextView       campaignBadge;
    private TextView       profileBadge;
    private Context        context;
    private Logger         logger;
    private View           centerView;
    /**
     * Reused for each constraint edit; every user calls clone(this) first, so edits start from the
     * current layout rather than a stale snapshot.
     */
    private ConstraintSet  constraintSet;
    private BottomNavigationItemClickListener itemClickListener;
    /**
     * Service type id passed to the listener; -1 means unset and is replaced by 10 the first time
     * home is selected.
     */
    private int currentActiveService = -1;

    /**
     * The listener gets a position from 0 to 3, a title that may be null, the current service id
     * and whether the selection counts as default.
     */
    public interface BottomNavigationItemClickListener {
        void onItemSelected(int position, String title, int serviceTypeId, boolean isDefault);
    }

    /**
     * constraintSet must exist before init, because init ends by cloning the inflated layout into
     * it.
     */
    public GABottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        constraintSet = new ConstraintSet();
        init(context, attrs);
    }

    /**
     * Overshoot interpolator with a caller-chosen tension; getTransition uses it with 0.5f when
     * the two selection indices are more than one apart.
     */
    public class TensionOvershootInterpolator extends OvershootInterpolator {
        public TensionOvershootInterpolator(float tension) {
            super(tension);
        }
    }

    void init(Context context, AttributeSet attrs) {
        this.context = context;
        this.logger = new LoggerImpl();

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        layoutInflater.inflate(R.layout.layout_gabottomnavigationview, this);
        setBackgroundResource(R.color.gaWhite);

        // Sorts each inflated child by type, then id. The ImageView test comes first, so if the
        // indicator is an ImageView it skips the click handler and is caught by the later
        // indicator branch. Each badge is tagged with its child index.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ImageView && getChildAt(i).getId() != R.id.gabottomnavigationview_indicator) {
                ImageView imageView = (ImageView) getChildAt(i);
                // itemClickHandler is already set here, because field initializers run before the
                // constructor body calls init.
                imageView.setOnClickListener(itemClickHandler);
            } else if (getChildAt(i) instanceof TextView) {
                if (getChildAt(i).getId() == R.id.gabottomnavigationview_promoBadge) {
                    campaignBadge = (TextView) getChildAt(i);
                    campaignBadge.setTag(i);
                } else if (getChildAt(i).getId() == R.id.gabottomnavigationview_promoBadgeProfile) {
                    profileBadge = (TextView) getChildAt(i);
                    profileBadge.setTag(i);
                }
            } else if (getChildAt(i).getId() == R.id.gabottomnavigationview_center) {
                centerView = getChildAt(i);

            } else if (getChildAt(i).getId() == R.id.gabottomnavigationview_indicator) {
                indicatorView = getChildAt(i);

            } else {
                logger.logError(getClass().getName(), "A menu item must be an instance of ImageView class!");
            }
        }

        //select the home item after a short delay
        Thread selectMainThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(200);
                    ((Activity) GABottomNavigationView.this.context).runOnUiThread(this::selectHome);
                } catch (InterruptedException e) {
                }
            }

            private void selectHome() {
                selectItem(R.id.gabottomnavigationview_home);
            }
        });

        selectMainThread.start();

        // Snapshot of the inflated constraints, taken after the children have been sorted.
        constraintSet.clone(this);
    }

    private OnClickListener itemClickHandler = view -> onItemClicked(view);

    private void onItemClicked(View view) {
        selectItem(view.getId());
    }

    public void setProfileBadgeCount(String pBadgeText) {
        // Any text that fails to parse, including null, counts as 0 and hides the badge; "3" shows
        // the badge with "3", while "007" passes the check and shows "007" as given.
        int count;
        try {
            count = Integer.parseInt(pBadgeText);
        } catch (Exception e) {
            count = 0;
        }
        if (profileBadge != null) {
            if (count > 0) {
                // Scale is reset to 1 because the hide path leaves the badge shrunk to 0.
                profileBadge.setScaleX(1.f);
                profileBadge.setScaleY(1.f);
                profileBadge.setVisibility(VISIBLE);
                profileBadge.setText(pBadgeText);
                profileBadge.setContentDescription(getContext().getString(R.string.tb_profile_badge_count) + pBadgeText);
                profileBadge.clearAnimation();
            } else {
                // Shrinks the badge to zero over 150 ms and only sets it GONE once the animation
                // ends.
                profileBadge.animate().scaleX(0.f).scaleY(0.f).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        profileBadge.setVisibility(View.GONE);
                        profileBadge.setText(pBadgeText);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
            }
        }
    }

    /**
     * Same show and hide rules as the profile badge, but driven by an int, so zero and negative
     * counts both hide it.
     */
    public void setCampaignBadgeCount(int pCount) {
        if (campaignBadge != null) {
            if (pCount > 0) {
                campaignBadge.setScaleX(1.f);
                campaignBadge.setScaleY(1.f);
                campaignBadge.setVisibility(VISIBLE);
                campaignBadge.setText(String.valueOf(pCount));
                campaignBadge.setContentDescription(getContext().getString(R.string.tb_campaigns_badge_count) + pCount);
                campaignBadge.clearAnimation();
            } else {
                campaignBadge.animate().scaleX(0.f).scaleY(0.f).setDuration(150).setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        campaignBadge.setVisibility(View.GONE);
                        campaignBadge.setText(String.valueOf(pCount));
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                }).start();
            }
        }
    }

    public void setBottomNavigationItemClickListener(BottomNavigationItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setCurrentActiveService(int currentActiveService) {
        this.currentActiveService = currentActiveService;
    }

    /**
     * Hides the center view only when the count is exactly 1; any other value, including 0, shows
     * it.
     */
    public void setServiceCount(int count) {
        constraintSet.clone(this);
        constraintSet.setVisibility(centerView.getId(), count == 1 ? GONE : VISIBLE);
        constraintSet.applyTo(this);
    }

    public void selectItemAt(int index) {
        // index is a child index compared with selectedIndex, so asking for the current child does
        // nothing.
        if (index != selectedIndex) {
            selectItem(getChildAt(index).getId());
        }
    }

    void selectItem(int id) {
        // True on the first call, and when the previous call left selectedIndex unchanged. For
        // example, after home is selected at startup, a later search selection gets false because
        // previousIndex (0) differs from home's index.
        boolean isDefault = (previousIndex == -1 || previousIndex == selectedIndex) ? true : false;
        previousIndex = selectedIndex;
        // Every icon except the indicator is tinted, grey by default. The one whose id matches
        // turns the primary color, moves the indicator, notifies the listener and records its
        // index. If no child matches, every icon is grey and selectedIndex keeps its old value.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ImageView) {
                ImageView imageView = (ImageView) getChildAt(i);
                int color = R.color.bottomNavigationViewItemNotSelected;

                if (imageView.getId() == id) {
                    color = R.color.colorPrimary;
                    //move the indicator under the selected icon.
                    animateIndicatorTo(id);
                    notifySelection(id, isDefault);
                    selectedIndex = i;
                }
                if (imageView.getId() != R.id.gabottomnavigationview_indicator) {
                    imageView.setColorFilter(ContextCompat.getColor(context, color), PorterDuff.Mode.SRC_IN);
                }
            } else if (getChildAt(i).getId() != R.id.gabottomnavigationview_indicator) {
                logger.logError(getClass().getName(), "A menu item must be an instance of ImageView class!");
            }
        }
    }

    private void notifySelection(int id, boolean isDefault) {
        // Maps the icon id to a position from 0 to 3. Only search and profile take a title from
        // resources. An id outside the switch stays at position 0 and is treated like home.
        int position = 0;
        String title = null;
        updateContentDescriptions(id);
        switch (id) {
            case R.id.gabottomnavigationview_home:
                position = 0;
                break;

            case R.id.gabottomnavigationview_search:
                title = context.getResources().getString(R.string.ganavigationmenutitle_search);
                position = 1;
                break;

            case R.id.gabottomnavigationview_profile:
                title = context.getResources().getString(R.string.ganavigationmenutitle_profile);
                position = 2;
                break;

            case R.id.gabottomnavigationview_campaign:
                position = 3;
                break;
        }

        // Home example: with currentActiveService at -1 and showCategoryTitle true, the service
        // becomes 10 and the title becomes the category detail screen title; with service 5 the
        // title stays null.
        if (position == 0) {
            if (currentActiveService == -1) {//default
                currentActiveService = 10;
            }
            if ((currentActiveService == 3
                    || currentActiveService == 4
                    || currentActiveService == 10)
                    && showCategoryTitle) {
                title = context.getResources().getString(R.string.categorydetail_screenTitle);
            }
        }

        // The listener is optional; without one, the selection still tints and animates but
        // reports nothing.
        if (itemClickListener != null)
            itemClickListener.onItemSelected(position, title, currentActiveService, isDefault);
    }

    private Transition getTransition() {
        // A 300 ms ChangeBounds; the badges are excluded so they do not animate when the
        // indicator's constraints change.
        Transition transition = new ChangeBounds();
        transition.excludeTarget(campaignBadge, true);
        transition.excludeTarget(profileBadge, true);
        transition.setDuration(300);

        if (Math.abs(previousIndex - selectedIndex) > 1) {
            transition.setInterpolator(new TensionOvershootInterpolator(0.5f));
        } else {
            transition.setInterpolator(new OvershootInterpolator());
        }

        return transition;
    }

    private void animateIndicatorTo(int id) {
        if(indicatorView.getVisibility()!=VISIBLE)
            indicatorView.setVisibility(VISIBLE);

        // beginDelayedTransition must run before applyTo so the constraint change is animated
        // rather than applied instantly.
        TransitionManager.beginDelayedTransition(this, getTransition());

        constraintSet.clone(this);
        // Pinning both the start and end edges to the selected icon centers the indicator under
        // it.
        constraintSet.connect(indicatorView.getId(), ConstraintSet.START, id, ConstraintSet.START, 0);
        constraintSet.connect(indicatorView.getId(), ConstraintSet.END, id, ConstraintSet.END, 0);
        constraintSet.applyTo(this);
    }

    private void updateContentDescriptions(int id) {
        // The selected item's description is the tb_selected string followed by its own label, and
        // the other three get their plain labels. An id outside these four leaves every
        // description unchanged.
        switch (id) {
            case R.id.gabottomnavigationview_home:
                findViewById(R.id.gabottomnavigationview_home).setContentDescription(context.getString(R.string.tb_selected) + context.getString(R.string.tb_main));
                findViewById(R.id.gabottomnavigationview_search).setContentDescription(context.getString(R.string.tb_search));
                findViewById(R.id.gabottomnavigationview_profile).setContentDescription(context.getString(R.string.tb_profile));
                findViewById(R.id.gabottomnavigationview_campaign).setContentDescription(context.getString(R.string.tb_campaigns));
                break;
            case R.id.gabottomnavigationview_search:
                findViewById(R.id.gabottomnavigationview_home).setContentDescription(context.getString(R.string.tb_main));
                findViewById(R.id.gabottomnavigationview_search).setContentDescription(context.getString(R.string.tb_selected) + context.getString(R.string.tb_search));
                findViewById(R.id.gabottomnavigationview_profile).setContentDescription(context.getString(R.string.tb_profile));
                findViewById(R.id.gabottomnavigationview_campaign).setContentDescription(context.getString(R.string.tb_campaigns));
                break;
            case R.id.gabottomnavigationview_profile:
                findViewById(R.id.gabottomnavigationview_home).setContentDescription(context.getString(R.string.tb_main));
                findViewById(R.id.gabottomnavigationview_search).setContentDescription(context.getString(R.string.tb_search));
                findViewById(R.id.gabottomnavigationview_profile).setContentDescription(context.getString(R.string.tb_selected) + context.getString(R.string.tb_profile));
                findViewById(R.id.gabottomnavigationview_campaign).setContentDescription(context.getString(R.string.tb_campaigns));
                break;
            case R.id.gabottomnavigationview_campaign:
                findViewById(R.id.gabottomnavigationview_home).setContentDescription(context.getString(R.string.tb_main));
                findViewById(R.id.gabottomnavigationview_search).setContentDescription(context.getString(R.string.tb_search));
                findViewById(R.id.gabottomnavigationview_profile).setContentDescription(context.getString(R.string.tb_profile));
                findViewById(R.id.gabottomnavigationview_campaign).setContentDescription(context.getString(R.string.tb_selected) + context.getString(R.string.tb_campaigns));
                break;
        }
    }
}
