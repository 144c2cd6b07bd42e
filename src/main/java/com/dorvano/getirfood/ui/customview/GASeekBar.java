/*
 * Custom ConstraintLayout that wraps a SeekBar with an indicator label, min and max labels and a
 * center view that is animated to follow the thumb, for picking a basket amount. Progress is
 * counted in steps, and an amount is minValue + progress * stepSize. Setup comes from XML
 * attributes at construction, and later from applyFilter, which sets the step, range and default
 * and marks the value as ready. Thumb changes go first through an internal SeekBar listener that
 * moves the center view. They are then forwarded to the replaceable ProgressChangeListener, whose
 * default updates the indicator text and notifies the BasketValueListener.
 */
package com.dorvano.getirfood.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.dorvano.AppStyleables;
import com.dorvano.R;
import com.dorvano.common.util.TextUtils;
import com.dorvano.getirfood.domain.model.business.FilterMinMaxBasketBO;

import g.v.c;
import g.v.s;

public class GASeekBar extends ConstraintLayout {

	/**
	 * Receives the SeekBar callbacks after the internal listener has handled them; progress values
	 * here are step indexes, not amounts.
	 */
	public interface ProgressChangeListener {
		void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

		void onStartTrackingTouch(SeekBar seekBar);

		void onStopTrackingTouch(SeekBar seekBar);
	}

	/**
	 * Receives getBasketValue() on every change seen by the default progress listener, so it gets
	 * an empty string before applyFilter has run and when the thumb is on the top step.
	 */
	public interface BasketValueListener {
		void onBasketValueChanged(String basketValue);
	}

	private ConstraintSet        constraintSet        = new ConstraintSet();
	private TextView             indicatorText;
	private SeekBar              seekBar;
	private View                 centerView;
	private TextView             minText;
	private TextView             maxText;
	/**
	 * Prefixed to the indicator text and the min label; applyFilter replaces it.
	 */
	private String               currencySymbol       = "₺";
	/**
	 * After setup this holds the highest progress step rather than an amount; getBasketValue
	 * compares the current progress against it.
	 */
	private int                  maxValue;
	private int                  minValue;
	/**
	 * Amount per progress step; stays 5 until applyFilter sets the filter's step count.
	 */
	private int                  stepSize             = 5;
	private int                  defaultValue;
	/**
	 * Progress seen by the previous onProgressChanged, used to tell small moves from large jumps.
	 */
	private int                  lastProgress         = 0;
	/**
	 * Progress at the end of the previous drag, compared in onStopTrackingTouch.
	 */
	private int                  lastTrackedProgress  = 0;
	/**
	 * Step difference that separates instant moves from animated ones; applyFilter sets it to 2
	 * when the step is 5 or more and to 10 otherwise, e.g. step 1 gives 10.
	 */
	private int                  changeThreshold      = 2;
	/**
	 * Stays false until applyFilter succeeds; while false, getBasketValue returns an empty string.
	 */
	private boolean              basketReady          = false;
	private BasketValueListener  valueListener;
	private ProgressChangeListener seekBarChangeListener = new ProgressChangeListener() {
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			// Turns the step index into an amount, e.g. minValue 20, stepSize 10, progress 3 gives
			// 50, shown as the symbol followed by 50.
			int amount = minValue + progress * stepSize;
			indicatorText.setText(currencySymbol + amount);
			if (valueListener != null) {
				valueListener.onBasketValueChanged(getBasketValue());
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {

		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {

		}
	};

	public GASeekBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs, context);
	}

	/**
	 * Reads the XML attributes by styleable index and does nothing when the view is built without
	 * attributes. It runs before the internal listener is attached, so progress set here reaches
	 * no listener.
	 */
	private void setAttributeValues(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typeArray = getContext().obtainStyledAttributes(attrs, AppStyleables.GASeekBar);
			maxValue = typeArray.getInt(7, 0);
			minValue = typeArray.getInt(10, 0);
			defaultValue = typeArray.getInt(4, 0);
			lastProgress = defaultValue + 0;

			maxValue = (maxValue - minValue) / stepSize;

			setMinText(currencySymbol + typeArray.getString(11));
			setMaxText(typeArray.getString(8));
			setMaxValue(Math.abs(maxValue - minValue));
			setDefaultValue(defaultValue - minValue);

			// getDimensionPixelSize returns the -1 default when the attribute is absent, and
			// setTextSize treats -1 as leave unchanged.
			setTextSize(typeArray.getDimensionPixelSize(0, -1));

			setMinTextColor(typeArray.getColor(12, ContextCompat.getColor(getContext(), R.color.colorPrimary)));
			setMaxTextColor(typeArray.getColor(9, ContextCompat.getColor(getContext(), R.color.colorPrimary)));

			// A null thumb makes setThumbDrawable fall back to the packaged selector, while null
			// progress and indicator drawables keep what the layout already has.
			setThumbDrawable(typeArray.getDrawable(3));
			setProgressDrawable(typeArray.getDrawable(2));
			setIndicatorBackground(typeArray.getDrawable(5));

			setIndicatorVisible(typeArray.getBoolean(6, true));
			animateToProgress(maxValue, 0);
		}
	}

	private void initSeekBarListener() {
		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// A change smaller than changeThreshold steps moves the center view at once, e.g.
				// threshold 2 and progress 4 to 5; a larger jump is not moved here but is handled
				// when tracking stops.
				if (Math.abs(lastProgress - progress) < changeThreshold) {
					animateToProgress(progress, 0);
				}

				// Updated before forwarding, so the next callback compares against this value.
				lastProgress = progress;
				seekBarChangeListener.onProgressChanged(seekBar, progress, fromUser);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				seekBarChangeListener.onStartTrackingTouch(seekBar);
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Animates over 200 ms only when the drag ends at least changeThreshold steps from
				// where the previous drag ended, e.g. threshold 2: 3 to 7 animates, 3 to 4 does
				// not.
				if (Math.abs(lastTrackedProgress - seekBar.getProgress()) >= changeThreshold) {
					animateToProgress(seekBar.getProgress(), 200);
				}

				lastTrackedProgress = seekBar.getProgress();
				seekBarChangeListener.onStopTrackingTouch(seekBar);
			}
		});
	}

	// Moves the center view to the progress ratio with an overshoot transition
	private void animateToProgress(float progress, int duration) {
		// Divides as float and caps at 1, e.g. progress 4 of max 16 gives 0.25, and any progress
		// above max gives 1.
		float percent = Math.min(progress / seekBar.getMax(), 1F);
		constraintSet.n(this);
		s.b(this, new c().setInterpolator(new OvershootInterpolator()).setDuration(duration));
		constraintSet.U(centerView.getId(), percent);
		constraintSet.i(this);
	}

	/**
	 * Returns the amount as text, or an empty string before applyFilter and when the thumb sits on
	 * the highest step. For example, after a filter with min 20, max 100 and step 10, progress 3
	 * gives "50" and progress 8 gives "".
	 */
	public String getBasketValue() {
		if (basketReady == false) {
			return "";
		}
		int amount = minValue + seekBar.getProgress() * stepSize;
		if (seekBar.getProgress() == maxValue) {
			return "";
		}
		return String.valueOf(amount);
	}

	public int getDefaultValue() {
		return defaultValue;
	}

	public int getMaxValue() {
		return maxValue;
	}

	public int getMinValue() {
		return minValue;
	}

	public int getProgress() {
		return seekBar.getProgress();
	}

	public SeekBar getSeekBar() {
		return seekBar;
	}

	public ProgressChangeListener getSeekBarChangeListener() {
		return seekBarChangeListener;
	}

	public void setBasketValue(int basketValue) {
		// Each division truncates on its own, e.g. basket 55, min 20, step 10 gives 5 - 2 = 3; the
		// center view is then moved without animation.
		int targetProgress = (basketValue / stepSize) - (minValue / stepSize);
		seekBar.setProgress(targetProgress);
		animateToProgress(targetProgress, 0);
	}

	public void setDefaultValue(int defaultValue) {
		this.defaultValue = defaultValue;
		// Only lowers the current progress: it moves to the new default only when the default is
		// below the current progress.
		seekBar.setProgress(Math.min(defaultValue, seekBar.getProgress()));
	}

	public void setGaSeekBarValueListener(BasketValueListener valueListener) {
		this.valueListener = valueListener;
	}

	public void setIndicatorBackground(Drawable drawable) {
		if (drawable != null) {
			indicatorText.setBackground(drawable);
		}
	}

	public void setIndicatorVisible(boolean visible) {
		indicatorText.setVisibility(visible ? VISIBLE : GONE);
	}

	public void setMaxText(int id) {
		setMaxText(getResources().getString(id));
	}

	public void setMaxTextColor(int color) {
		maxText.setTextColor(color);
	}

	/**
	 * Accepts only the three View visibility constants and throws a checked Exception for any
	 * other value, so callers must handle it.
	 */
	public void setMaxTextVisibility(int visiblity) throws Exception {
		if (visiblity == VISIBLE || visiblity == INVISIBLE || visiblity == GONE) {
			maxText.setVisibility(visiblity);
			return;
		}
		throw new Exception("the value must be one of View.VISIBLE, View.INVISIBLE or View.GONE.");
	}

	public void setMaxValue(int maxValue) {
		this.maxValue = maxValue;
		this.seekBar.setMax(maxValue);
	}

	public void setMinText(int id) {
		setMinText(getResources().getString(id));
	}

	public void setMinTextColor(int color) {
		minText.setTextColor(color);
	}

	public void setMinTextVisibility(int visiblity) throws Exception {
		if (visiblity == VISIBLE || visiblity == INVISIBLE || visiblity == GONE) {
			minText.setVisibility(visiblity);
			return;
		}
		throw new Exception("the value must be one of View.VISIBLE, View.INVISIBLE or View.GONE.");
	}

	public void setMinValue(int minValue) {
		this.minValue = minValue;
		seekBar.setProgress(Math.max(minValue, seekBar.getProgress()));
	}

	public void setProgress(int progress) {
		seekBar.setProgress(progress);
		animateToProgress(progress, 0);
	}

	public void setProgressDrawable(Drawable progressDrawable) {
		if (progressDrawable != null) {
			seekBar.setProgressDrawable(progressDrawable);
		}
	}

	public void setProgressDrawableTint(int color) {
		// Tints whichever drawable is set on the SeekBar at call time; a drawable set later
		// through setProgressDrawable does not get this tint.
		this.seekBar.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
	}

	/**
	 * Replaces the default listener, so the indicator text and BasketValueListener updates stop
	 * unless the new listener does them itself.
	 */
	public void setSeekBarChangeListener(ProgressChangeListener listener) {
		seekBarChangeListener = listener;
	}

	public void setTextSize(int size) {
		if (size != -1) {
			// Unit 0 is pixels, which matches the attribute's pixel size; only the min label is
			// resized.
			minText.setTextSize(0, (float) size);
		}
	}

	public void setThumbDrawable(Drawable thumbDrawable) {
		if (thumbDrawable != null) {
			seekBar.setThumb(thumbDrawable);
		} else {
			seekBar.setThumb(ContextCompat.getDrawable(getContext(), R.drawable.seekbar_thumb_selector));
		}
	}

	/**
	 * The views must be looked up before setAttributeValues, whose setters write to them; the
	 * internal listener is attached last.
	 */
	public void init(AttributeSet attrs, Context context) {
		View view = LayoutInflater.from(context).inflate(R.layout.ga_food_seekbar, this);
		indicatorText = view.findViewById(R.id.tvSeekBarIndicator);
		seekBar = view.findViewById(R.id.seekBar);
		centerView = view.findViewById(R.id.centerView);
		minText = view.findViewById(R.id.tvSeekBarMinText);
		maxText = view.findViewById(R.id.tvSeekBarMaxText);
		setAttributeValues(attrs);
		setClipToPadding(false);
		initSeekBarListener();
	}

	public void resetToDefault() {
		seekBar.setProgress(defaultValue);
		animateToProgress(defaultValue, 0);
	}

	/**
	 * A null filter is ignored, and a step count of 0 throws ArithmeticException from the
	 * divisions. Range values become step counts, e.g. min 20, max 100, step 10 gives a max of 8
	 * steps. setMinValue then stores the filter's minimum amount so amounts count up from it. Both
	 * progress trackers are reset to the default, so the first move is measured from there.
	 */
	public void applyFilter(FilterMinMaxBasketBO data, String currencySymbol) {
		if (data != null) {
			this.currencySymbol = currencySymbol;
			stepSize = data.getStepCount();
			maxValue = (data.getMaxValue() - data.getMinValue()) / data.getStepCount();
			minValue = (data.getMinValue() - data.getMinValue()) / data.getStepCount();
			defaultValue = data.getDefaultValue() / data.getStepCount();
			changeThreshold = stepSize >= 5 ? 2 : 10;
			setMaxValue(maxValue);
			setMinValue(data.getMinValue());
			setDefaultValue(defaultValue);
			lastTrackedProgress = lastProgress = defaultValue;
			setMinText(currencySymbol + data.data.minValue);
			setMaxText(data.getMaxValueText());
			// Set last, after the range is in place, so getBasketValue starts returning amounts.
			basketReady = true;
		}
	}

	public void setMaxText(String text) {
		// Empty text leaves the current label unchanged.
		if (!TextUtils.isEmpty(text)) {
			maxText.setText(text);
		}
	}

	public void setMinText(String text) {
		if (!TextUtils.isEmpty(text)) {
			minText.setText(text);
		}
	}
}
