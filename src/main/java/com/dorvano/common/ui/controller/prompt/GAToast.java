/*
 * Shows an in-app toast built from an inflated layout whose icon, title and message start hidden
 * and appear only when a setter gets a usable value. show2 marks the toast as showing and makes a
 * main-looper Handler on first use. It slides the toast in if it sits at index 0 of
 * GAToastHandler.sGAToastArray and fades it in otherwise, then posts hideRunnable after duration
 * milliseconds. hide cancels that post, clears showing and plays the matching slide-out or
 * fade-out, and the end of either animation reports to the ToastListener. Taps go through a
 * pressed foreground state to clickListener, or through the weakly held PromptClickCallback.
 */
package com.dorvano.common.ui.controller.prompt;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvano.GetirApplicationTemp;
import com.dorvano.R;
import com.dorvano.common.util.GAToastHandler;
import com.dorvano.common.util.PromptFactory;

import java.lang.ref.WeakReference;

public class GAToast {

    /**
     * Must be an Activity: the constructor casts it to get a LayoutInflater, and any other Context
     * throws ClassCastException there.
     */
    public final Context context;
    
    public View view;

	public Animation enterAnimation;
	public Animation exitAnimation;

    public Animation appearAnimation;
	public Animation disappearAnimation;

    public FrameLayout rootLayout;
	public ImageView iconView;
	public TextView titleView;
	public TextView messageView;

    /**
     * Milliseconds before hideRunnable runs, read by both show2 and scheduleHide; the default 5000
     * is five seconds.
     */
    public long duration = 5000;

    /**
     * Set only by setMessage with non-empty text; nothing in this class clears it.
     */
    public boolean hasMessage = false;
    /**
     * Guards scheduleHide, so repeated calls post a single delayed dismiss.
     */
    public boolean hideScheduled;

	public int priority = 0;

    /**
     * When true, show2 throws InfiniteLoopException instead of showing.
     */
    public boolean inShowListener;
    public boolean showing;

    /**
     * Held weakly so the toast does not keep the callback alive; notifyClicked casts the referent
     * to PromptClickCallback.
     */
    public WeakReference clickCallback;

	public Handler handler;
    /**
     * One fixed instance, so hide can pass the same object to removeCallbacks; a fresh lambda
     * would not match the pending post.
     */
    public final Runnable hideRunnable = this::dismiss;

	public ToastListener toastListener;
    public ToastClickListener clickListener;

	/**
	 * Lets the anonymous animation listeners and the queue lookups name this toast, since inside
	 * an anonymous class this means the listener.
	 */
	public GAToast self;
	
	public GAToast(Context context) {
		this.context = context;
		this.self = this;
		
		if (this.view == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();

			// Inflated with no parent, so the layout's root params apply only once a caller
			// attaches the view; hide does nothing until that has happened.
			this.view = inflater.inflate(R.layout.layout_gatoast, null);

	        this.rootLayout = view.findViewById(R.id.gatoast_rootFrameLayout);
			this.iconView = view.findViewById(R.id.gatoast_iconImageView);
			this.titleView = view.findViewById(R.id.gatoast_titleTextView);
			this.messageView = view.findViewById(R.id.gatoast_messageTextView);

			// All three start GONE so an unset part leaves no empty gap.
			this.iconView.setVisibility(View.GONE);
			this.titleView.setVisibility(View.GONE);
			this.messageView.setVisibility(View.GONE);
		}

		// Slide animations are used for the toast at the head of the queue; the fades below are
		// for the others.
		this.enterAnimation = AnimationUtils.loadAnimation(context, R.anim.gatoast_enter_from_top);
		this.exitAnimation = AnimationUtils.loadAnimation(context, R.anim.gatoast_exit_to_top);

        this.appearAnimation = AnimationUtils.loadAnimation(context, R.anim.gatoast_appear);
        this.disappearAnimation = AnimationUtils.loadAnimation(context, R.anim.gatoast_disappear);

		this.exitAnimation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			// The listener hears of the hide only after the slide-out ends, not when hide is
			// called.
			public void onAnimationEnd(Animation animation) {
				if(toastListener != null) {
				    toastListener.onToastHidden(self);
                }
			}
		});

        this.disappearAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                if(toastListener != null) {
                    toastListener.onToastHidden(self);
                    // Restores full opacity after the fade-out so the view can be shown again;
                    // this runs only when a listener is set.
                    view.setAlpha(1);
                }
            }
        });
	}
	
	public interface ToastListener {
		void onToastHidden(GAToast toast);
	}
	
	public interface ToastClickListener {
        void onToastClick();
    }
	
	public final void startEnterAnimation() {
		// Clearing first cancels any running animation so the new one starts from its own first
		// frame.
		this.view.clearAnimation();
		this.view.startAnimation(this.enterAnimation);
	}
	
	public final void startExitAnimation() {
		this.view.clearAnimation();
		this.view.startAnimation(this.exitAnimation);
	}

    public final void startAppearAnimation() {
        this.view.clearAnimation();
        this.view.startAnimation(this.appearAnimation);
    }

    public final void startDisappearAnimation() {
        this.view.clearAnimation();
        this.view.startAnimation(this.disappearAnimation);
    }

    public void setHotspot(float x, float y) {
        Drawable foreground = rootLayout.getForeground();
        if(foreground != null) {
            // Moves the ripple origin to the touch point and forces the pressed state; it stays
            // pressed until resetForegroundState clears it.
            foreground.setHotspot(x, y);
            foreground.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
        }
    }

    public void scheduleHide() {
        if (!hideScheduled) {
            hideScheduled = true;
            handler.postDelayed(hideRunnable, duration);
        }
    }

    /**
     * Does nothing if the callback has been collected; otherwise passes systemId with a null
     * second argument.
     */
    public void notifyClicked(int systemId) {
        if(clickCallback.get() != null)
            ((PromptFactory.PromptClickCallback) clickCallback.get()).onClicked(systemId, null);
    }

    public void dismiss() {
        hide(true);
    }

    public void resetForegroundState() {
        Drawable foreground = rootLayout.getForeground();
        if(foreground != null) {
            foreground.setState(new int[]{});
        }
    }
    
    public long getDuration() {
        return this.duration;
    }

    public int getPriority() {
        return priority;
    }
    
    public View getView() {
        return this.view;
    }
    
    public void hide(boolean animated) {
    	
    	// Acts only while the view is attached; a detached toast is left untouched.
    	if(this.view != null && this.view.getParent() != null) {
    		try {
    			if (this.handler != null) {
                    // Removing the pending post stops the timed hide from running a second time.
                    this.handler.removeCallbacks(this.hideRunnable);
                }

            } finally {
            	this.showing = false;

                // With animated false only showing changes and the listener is never told. A toast
                // at index 0 slides out; any other index, including -1 when absent, fades out.
                if (animated) {
                	if(GAToastHandler.sGAToastArray.indexOf(self) == 0)
                		startExitAnimation();
                	else
                		startDisappearAnimation();
                }
            }
    	}
    }

	/**
	 * Shows the pressed ripple for 200 ms, then clearForeground resets it and, if a click listener
	 * is set, dismisses and reports the tap.
	 */
	public void setHotspotDelayed(float x, float y) {
		Drawable foreground = rootLayout.getForeground();
		if (foreground != null) {
			Handler handler = new Handler(Looper.getMainLooper());

			foreground.setHotspot(x, y);
			foreground.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});

			handler.postDelayed(() -> clearForeground(foreground), 200L);
		}
	}
    
    public boolean isShowing() {
    	return this.showing;
    }

    public boolean hasMessage() {
        return hasMessage;
    }

    public final void clearForeground(Drawable foreground) {
        foreground.setState(new int[]{});
        if(clickListener != null) {
            // Dismiss runs before onToastClick, so the exit animation has already started when the
            // listener runs.
            dismiss();
            clickListener.onToastClick();
        }
    }

    public void setDuration(long duration) {
		this.duration = duration;
	}
	
	public void setIconResource(int id) {
		// Zero is not a valid resource id on Android, so it leaves the icon hidden.
		if(id != 0) {
			this.iconView.setImageResource(id);
			this.iconView.setVisibility(View.VISIBLE);
		}
	}

	public void setIconUrl(String url) {
		// Loads through the application instance, so the request is not tied to the Activity's
		// lifecycle; the icon is made visible before the image arrives.
		Glide.with(GetirApplicationTemp.getInstance()).load(url).into(this.iconView);
		this.iconView.setVisibility(View.VISIBLE);
	}

	public void setMessage(String message) {

		// TextUtils.isEmpty also treats null as empty, so null or "" leaves the message hidden.
		if(!TextUtils.isEmpty(message)) {
			hasMessage = true;
			this.messageView.setText(message);
			this.messageView.setVisibility(View.VISIBLE);
		}
	}

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setClickCallback(PromptFactory.PromptClickCallback callback) {
        this.clickCallback = new WeakReference<>(callback);
    }
	
	public void setTitle(String title) {
		// Null or empty titles leave the title hidden.
		if(!TextUtils.isEmpty(title)) {
			this.titleView.setText(title);
			this.titleView.setVisibility(View.VISIBLE);
		}
	}

	public void setClickListener(ToastClickListener clickListener) {
		this.clickListener = clickListener;
	}

    public void setToastListener(ToastListener toastListener) {
        this.toastListener = toastListener;
    }

	public void show2() {
        if (this.inShowListener) {
            throw new InfiniteLoopException("Calling show() in OnShowListener leads to infinite loop.");
        } else {
            this.showing = true;

            if (this.handler == null) {
                this.handler = new Handler(Looper.getMainLooper());
            }

            // Index 0 gets the slide-in; any other index, or -1 when absent, gets the fade-in.
            if(GAToastHandler.sGAToastArray.indexOf(self) == 0)
                this.startEnterAnimation();
            else
                this.startAppearAnimation();

            // Posts directly rather than through scheduleHide, so hideScheduled keeps whatever
            // value it had.
            this.handler.postDelayed(this.hideRunnable, this.duration);
        }
	}

    public static class InfiniteLoopException extends RuntimeException {
        private static final long serialVersionUID = 6176352792639864360L;

        public InfiniteLoopException(String message) {
            super(message);
        }
    }
}
