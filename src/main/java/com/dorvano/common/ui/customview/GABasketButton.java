/*
 * Basket button that shows an icon and an amount; it slides in from the right when an amount first
 * appears, slides out when the amount becomes empty, and reshapes its width when the amount
 * changes. setBasketAmount is the entry point: it compares the new amount with the stored one,
 * then hides the button or hands off to handleNewAmount, which either shows it for the first time
 * or resizes it. Both animate only after setIsOnScreen(true), and they fall back to immediate
 * changes otherwise or on exceptions. The slide animations are built on the first layout change.
 * Clicks go to the router pair, else to the click listener, and are ignored while isEnabled is
 * false during animations.
 */
package com.dorvano.common.ui.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvano.R;
import com.dorvano.common.util.GAIntent;
import com.dorvano.common.util.Logger;
import com.dorvano.common.util.ResizeWidthAnimation;
import com.dorvano.common.util.helper.impl.CommonHelperImpl;
import com.dorvano.common.util.helper.impl.LoggerImpl;
import com.dorvano.common.util.listener.GaBasketButtonClickListener;
import com.dorvano.core.presentation.base.BaseActivity;
import com.dorvano.core.presentation.base.BaseRouter;

import g.g.m.a;
import g.g.m.c0;
import g.g.m.h0.c;
import g.g.m.x;
import g.v.q;
import g.v.s;

public class GABasketButton extends ConstraintLayout {

    private Logger logger;
    /**
     * Starts as the empty string, so the first non-empty setBasketAmount takes the first-display
     * path in handleNewAmount; it becomes null only when setBasketAmount gets null, and the next
     * call then goes straight to handleNewAmount.
     */
    private String amount = "";
    private String imageUrl;
    private int service;
    /**
     * -1 means unset; pageId is what the click listener receives, and 103 selects direct routing.
     */
    private int pageId = -1;
    /**
     * Navigation target for routed clicks; while it is -1, a routed click with a pageId other than
     * 103 does nothing.
     */
    private int basketPageId = -1;
    /**
     * Icon width in pixels: the collapsed width during an amount change and one part of the
     * expanded width.
     */
    private int iconSize;
    /**
     * Chooses between animated and immediate updates; read only in setBasketAmount and
     * handleNewAmount.
     */
    private boolean onScreen;
    /**
     * Click gate, cleared while the show or resize animation runs and set again when it ends or a
     * fallback path finishes.
     */
    private boolean isEnabled = true;
    TextPaint textPaint;
    private BaseActivity navigator;
    private BaseRouter router;
    /**
     * Built in the layout change listener from the measured width, and null until then.
     */
    private TranslateAnimation showAnimation, hideAnimation;
    private ResizeWidthAnimation resizeAnimation, widthAnimation;
    private ConstraintSet constraintSet;
    @BindView
    ImageView mIconImageView;
    @BindView
    TextView mAmountTextView;
    @BindView
    ConstraintLayout mRootConstraintLayout;
    private GaBasketButtonClickListener clickListener;

    public void setService(int service) {
        this.service = service;
    }

    /**
     * The router pair wins over clickListener; with neither set, a click only writes a debug log.
     */
    private View.OnClickListener viewClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!isEnabled) {
                return;
            }
            if (navigator != null && router != null) {
                // Pop-up request with code 4, passed only to the navigateTo branch.
                GAIntent intent = new GAIntent();
                intent.setIsPopUp(true);
                intent.setRequestCode(4);
                // page 103 is routed without the pop-up intent
                if (pageId == 103) {
                    router.navigateDirectly();
                } else if (basketPageId != -1) {
                    router.navigateTo(basketPageId, intent);
                }
            } else if (clickListener != null) {
                clickListener.onClick(pageId);
            } else {
                logger.d("You might want to set routing components.");
            }
        }
    };
    private View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
            // Removing itself first makes this run once, on the first layout change, when
            // getWidth() is known; later size changes keep animations built with that first width.
            removeOnLayoutChangeListener(this);
            // Slides in from one full width to the right: a 300 px wide button starts 300 px right
            // and reaches 0 after 200 ms, decelerating.
            showAnimation = new TranslateAnimation(getWidth(), 0, 0, 0);
            showAnimation.setDuration(200);
            showAnimation.setFillBefore(true);
            showAnimation.setInterpolator(new DecelerateInterpolator());
            showAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // The text, constraints and visibility are applied at animation start, so the
                    // button appears already showing the new amount, with clicks off until the
                    // end.
                    isEnabled = false;
                    mAmountTextView.setText(amount);
                    constraintSet.n(GABasketButton.this);
                    constraintSet.x(mRootConstraintLayout.getId(), ConstraintSet.WRAP_CONTENT);
                    constraintSet.i(GABasketButton.this);
                    setVisibility(VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    isEnabled = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            // Mirror of the show slide, accelerating out by one width; at the end the view goes
            // INVISIBLE and takes whatever amount is stored at that moment.
            hideAnimation = new TranslateAnimation(0, getWidth(), 0, 0);
            hideAnimation.setDuration(200);
            hideAnimation.setInterpolator(new AccelerateInterpolator());
            hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    setVisibility(INVISIBLE);
                    mAmountTextView.setText(amount);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    };
    private q.g_2 updateTransitionListener = new q.g_2() {
        @Override
        public void onTransitionStart(q transition) {

        }

        @Override
        public void onTransitionEnd(q transition) {
            mAmountTextView.setText(amount);
            showBasket(true);
        }

        @Override
        public void onTransitionCancel(q transition) {

        }

        @Override
        public void onTransitionPause(q transition) {

        }

        @Override
        public void onTransitionResume(q transition) {

        }
    };
    private q.g_2 hideTransitionListener = new q.g_2() {
        @Override
        public void onTransitionStart(q transition) {

        }

        @Override
        public void onTransitionEnd(q transition) {

        }

        @Override
        public void onTransitionCancel(q transition) {

        }

        @Override
        public void onTransitionPause(q transition) {

        }

        @Override
        public void onTransitionResume(q transition) {

        }
    };

    /**
     * All setup is in initView, run right after the superclass has read attrs.
     */
    public GABasketButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void showBasket(boolean enabled) {
        animateBasketShow(enabled, null);
    }

    private void animateBasketShow(boolean enabled, q.g_2 transitionListener) {
        s.b(this, new g.v.c()
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .addListener(hideTransitionListener)
                .setDuration(enabled ? 200 : 0));
        constraintSet.n(this);
        constraintSet.x(getId(), ConstraintSet.WRAP_CONTENT);
        constraintSet.i(this);
    }

    /**
     * The amount stored before this call picks the case: empty or null means first display, and
     * anything else means a change. Either case animates only when onScreen, and an exception
     * falls back to setting text, constraints and visibility at once with clicks enabled.
     */
    private void handleNewAmount(String amount) {
        if (TextUtils.isEmpty(this.amount)) {
            this.amount = amount;
            try {
                if (onScreen) {
                    loadIcon(imageUrl, service);
                    // Any exception from loading the icon or starting the slide lands in the catch
                    // below, which shows the button immediately.
                    startAnimation(showAnimation);
                } else {
                    mAmountTextView.setText(amount);
                    Log.d("SEPET", "handleNewAmount 1: "+mAmountTextView.getText().toString());
                    constraintSet.n(this);
                    constraintSet.x(getId(), ConstraintSet.WRAP_CONTENT);
                    constraintSet.i(this);
                    isEnabled = true;
                    setVisibility(VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                isEnabled = true;
                mAmountTextView.setText(this.amount);
                Log.d("SEPET", "handleNewAmount 2: "+mAmountTextView.getText().toString());
                constraintSet.n(this);
                constraintSet.x(mRootConstraintLayout.getId(), ConstraintSet.WRAP_CONTENT);
                constraintSet.i(this);
                setVisibility(VISIBLE);
            }
        } else {
            this.amount = amount;
            if (onScreen) {
                try {
                    // The first phase collapses the root layout to iconSize over 200 ms with
                    // clicks off; its end starts a second phase that widens the layout to fit the
                    // new text.
                    resizeAnimation = new ResizeWidthAnimation(mRootConstraintLayout, iconSize);
                    resizeAnimation.setDuration(200);
                    resizeAnimation.setInterpolator(new DecelerateInterpolator());
                    resizeAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            isEnabled = false;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            isEnabled = true;
                            // The field is read at animation end, so an amount that arrived during
                            // the collapse is the one shown.
                            mAmountTextView.setText(GABasketButton.this.amount);
                            // dp16 is one dp in pixels.
                            int dp16 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getContext().getResources().getDisplayMetrics());
                            int amountTextViewWidth = Math.round(GABasketButton.this.getTextPaint().measureText(GABasketButton.this.amount)) + CommonHelperImpl.getPixelValueOfDp(26);
                            // Target width is dp16 + rounded text width + getPixelValueOfDp(26) +
                            // iconSize. For example, with 1 dp = 2 px, text measuring 40.4 px, 52
                            // from getPixelValueOfDp(26) and an iconSize of 48, the layout widens
                            // to 2 + 40 + 52 + 48 = 142 px.
                            widthAnimation = new ResizeWidthAnimation(mRootConstraintLayout, dp16 + amountTextViewWidth + iconSize);
                            widthAnimation.setDuration(200);
                            widthAnimation.setInterpolator(new DecelerateInterpolator());
                            c0 viewPropertyAnimCompat = x.d(mAmountTextView);
                            viewPropertyAnimCompat.a(1);
                            viewPropertyAnimCompat.e(600);
                            viewPropertyAnimCompat.f(new AccelerateInterpolator());
                            viewPropertyAnimCompat.k();
                            mRootConstraintLayout.startAnimation(widthAnimation);
                            // The icon is reloaded with the stored url and service once the
                            // widening starts.
                            loadIcon(imageUrl, service);
                            Log.d("SEPET", "onAnimationEnd: "+mAmountTextView.getText().toString());
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    c0 viewPropertyAnimCompat = x.d(mAmountTextView);
                    viewPropertyAnimCompat.a(0);
                    viewPropertyAnimCompat.e(40);
                    viewPropertyAnimCompat.f(new AccelerateInterpolator());
                    viewPropertyAnimCompat.k();
                    mRootConstraintLayout.startAnimation(resizeAnimation);
                } catch (Exception e) {
                    e.printStackTrace();
                    constraintSet.n(this);
                    constraintSet.x(mRootConstraintLayout.getId(), ConstraintSet.WRAP_CONTENT);
                    constraintSet.i(this);
                    mAmountTextView.setText(this.amount);
                    Log.d("SEPET", "handleNewAmount exception: "+mAmountTextView.getText().toString());
                    isEnabled = true;
                }
            } else {
                // Off screen, the new amount and constraints are applied at once with no
                // animation.
                constraintSet.n(this);
                constraintSet.x(mRootConstraintLayout.getId(), ConstraintSet.WRAP_CONTENT);
                constraintSet.i(this);
                mAmountTextView.setText(this.amount);
                Log.d("SEPET", "handleNewAmount else: "+mAmountTextView.getText().toString());
                isEnabled = true;
            }
        }
    }

    private void initView(Context context) {
        // Inflating before binding means the bound views exist before any listener below can touch
        // them.
        inflate(getContext(), R.layout.layout_gabasketbutton, this);
        ButterKnife.bind(this);
        logger = new LoggerImpl();
        constraintSet = new ConstraintSet();
        // getDimension returns pixels as a float, and the cast truncates, so 47.6 becomes 47.
        iconSize = (int) context.getResources().getDimension(R.dimen.gaBasketIconImageViewSize);

        setOnClickListener(viewClickListener);
        addOnLayoutChangeListener(layoutChangeListener);
        // The accessibility override keeps the default node setup from super and then adjusts the
        // info.
        x.s0(this, new a() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, c info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.P(c.a.e);
                info.Z(false);
            }
        });
    }

    private void hideBasket(boolean enabled) {

        animateBasketHide(enabled, hideTransitionListener);
    }

    private void animateBasketHide(boolean enabled, q.g_2 hideTransitionListener) {
        // The duration is 200 ms when enabled and 0 otherwise, so the change lands at once; the
        // listener attached is the parameter, not the field of the same name.
        s.b(this, new g.v.c()
                .setInterpolator(new DecelerateInterpolator())
                .addListener(hideTransitionListener)
                .setDuration(enabled ? 200 : 0));
        constraintSet.n(this);
        constraintSet.x(getId(), (int) CommonHelperImpl.getPixelValueOfDp(36));
        constraintSet.i(this);
    }

    /**
     * Spoken text is prefix string + amount + description string; an empty or null amount leaves
     * the previous description in place.
     */
    private void updateAccessibilityDescription(String amount) {
        String txt;
        if (!TextUtils.isEmpty(amount)) {
            if (getContext().getString(R.string.tb_basket_amount_accessibility) != null) {
                txt = getContext().getString(R.string.tb_basket_amount_accessibility) + amount + getContext().getString(R.string.tb_basket_amount_description);
            } else {
                txt = getContext().getString(R.string.tb_basket_amount) + amount;
                if (getContext().getString(R.string.tb_basket_amount_description) != null) {
                    txt += getContext().getString(R.string.tb_basket_amount_description);
                }
            }
            mAmountTextView.setContentDescription(txt);
        }
    }

    /**
     * Created once, at 13 dp in pixels, so the width worked out in handleNewAmount assumes that
     * text size whatever the text view's own style is.
     */
    private TextPaint getTextPaint() {
        if (textPaint == null) {
            textPaint = new TextPaint();
            textPaint.setAntiAlias(true);
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getContext().getResources().getDisplayMetrics()));
            textPaint.setColor(Color.BLACK);
        }

        return textPaint;
    }

    private void setAmount(String amount) {

        boolean diff = !TextUtils.equals(this.amount, amount);
        this.amount = amount;
        if (diff && TextUtils.isEmpty(amount)) {
            mAmountTextView.setText(this.amount);
            hideBasket(true);
        } else if (!diff && TextUtils.isEmpty(this.amount)) {
            mAmountTextView.setText(this.amount);
            hideBasket(false);
        } else if (diff) {
            animateBasketHide(true, updateTransitionListener);
        } else {
            mAmountTextView.setText(this.amount);
            showBasket(false);
        }
    }

    /**
     * Routed clicks need both values non-null; otherwise the click listener is used.
     */
    public void setRoutingComponents(BaseActivity navigator, BaseRouter router) {
        this.navigator = navigator;
        this.router = router;
    }


    /**
     * Stores service and imageUrl for the reloads in handleNewAmount, then loads the url into the
     * icon with Glide; any exception is only printed.
     */
    public void loadIcon(String imageUrl, int service) {
        this.service = service;
        this.imageUrl = imageUrl;
        try {
            com.bumptech.glide.Glide.with(mIconImageView.getContext())
                    .load(this.imageUrl)
                    .into(mIconImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares with the stored amount. A different empty amount hides the button; a different
     * non-empty one, or a stored null, goes to handleNewAmount; an equal one only re-enables
     * clicks. For example, "" then "3" shows it, "3" then "5" resizes it, and "5" then "" hides
     * it. The accessibility description is refreshed afterwards in each case.
     */
    public void setBasketAmount(String amount) {
        if (this.amount != null && !this.amount.equals(amount)) {
            if (TextUtils.isEmpty(amount)) {
                this.amount = amount;
                try {
                    if (onScreen) {
                        // The hideAnimation listener sets INVISIBLE and the text when the slide
                        // ends; isEnabled is left unchanged on this path.
                        startAnimation(hideAnimation);
                    } else {
                        setVisibility(INVISIBLE);
                        mAmountTextView.setText(this.amount);
                        Log.d("SEPET", "setBasketAmount 1: "+mAmountTextView.getText().toString());
                        isEnabled = true;
                    }
                } catch (Exception e) {
                    setVisibility(INVISIBLE);
                    mAmountTextView.setText(this.amount);
                    Log.d("SEPET", "setBasketAmount 2: "+mAmountTextView.getText().toString());
                    isEnabled = true;
                }
            } else {
                handleNewAmount(amount);
            }
        } else if (this.amount == null) {
            handleNewAmount(amount);
        } else {
            // Same amount, so there is nothing to animate and only clicks are enabled again.
            isEnabled = true;
        }
        updateAccessibilityDescription(this.amount);
    }

    public void setBasketPageId(int pageId) {
        this.basketPageId = pageId;
    }


    public void setGaBasketButtonClickListener(GaBasketButtonClickListener listener) {
        this.clickListener = listener;
    }

    public void setIsEnabled(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    /**
     * Set this before setBasketAmount for the change to take the animated paths.
     */
    public void setIsOnScreen(boolean onScreen) {
        this.onScreen = onScreen;
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
    }
}
