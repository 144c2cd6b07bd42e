/*
 * Two-tab switch between employee and employer modes, holding the current mode as an Int code (2
 * or 1). Taps on either tab set the code, restyle both tabs, then notify the listener.
 * updateTabViews derives every background, text color and icon tint from that code. Assigning
 * jobsUserType directly does not restyle the tabs, because only init and the click handlers call
 * updateTabViews.
 */
package com.dorvano.getirjobs.ui.customview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.dorvano.jobs.R
import com.dorvano.jobs.databinding.JobsTypeTabBinding

class JobsTypeTabView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

	private var listener: JobsTypeTabListener? = null

  // 2 = employee, 1 = employer
  var jobsUserType: Int = 2

  /**
   * Must come before the init block, which reads the binding, because initializers run in source
   * order.
   */
  private var binding: JobsTypeTabBinding = JobsTypeTabBinding.inflate(LayoutInflater.from(context), this, true)

	init {
    applyOutlineShadowColors()

    bindClickListeners()

    binding.updateTabViews()
	}

  private fun bindClickListeners() {
    binding.employeeModeFrameLayout.setOnClickListener {
      jobsUserType = 2

      // The tabs are restyled before the listener runs, so the callback already sees the new
      // selection drawn.
      binding.updateTabViews()

      listener?.onEmployeeSelected()
    }

    binding.employerModeFrameLayout.setOnClickListener {
      jobsUserType = 1

      binding.updateTabViews()

      listener?.onEmployerSelected()
    }
  }

  /**
   * The outline shadow color setters exist only from API 28 (P), so older devices keep the default
   * shadow colors.
   */
  private fun applyOutlineShadowColors() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      binding.containerFrameLayout.outlineAmbientShadowColor =
        ContextCompat.getColor(context, R.color.jobs_tab_accent)
      binding.containerFrameLayout.outlineSpotShadowColor =
        ContextCompat.getColor(context, R.color.jobs_tab_accent)
    }
  }

  private fun JobsTypeTabBinding.updateTabViews() {
    // Resource id 0 removes the background, so only the selected tab has a drawable. For example,
    // with jobsUserType = 1 the employee tab gets 0 and the employer tab gets its selected
    // background.
    employeeModeFrameLayout.setBackgroundRes(if (jobsUserType == 2) R.drawable.bg_employee_tab_selected else 0)

    employerModeFrameLayout.setBackgroundRes(if (jobsUserType == 1) R.drawable.bg_employer_tab_selected else 0)

    employeeTextView.setTextColorRes(if (jobsUserType == 2) R.color.jobs_employee_selected else R.color.jobs_tab_unselected)
    employerTextView.setTextColorRes(if (jobsUserType == 1) R.color.jobs_tab_accent else R.color.jobs_tab_unselected)

    employeeTextView.setCompoundDrawableColorRes(if (jobsUserType == 2) R.color.jobs_employee_selected else R.color.jobs_tab_unselected)
    employerTextView.setCompoundDrawableColorRes(if (jobsUserType == 1) R.color.jobs_tab_accent else R.color.jobs_tab_unselected)
  }

  private fun View.setBackgroundRes(@DrawableRes resId: Int) {
    setBackgroundResource(resId)
  }

  /**
   * compoundDrawablesRelative holds the start, top, end and bottom drawables; null slots are
   * skipped, and SRC_IN recolors each remaining drawable's visible pixels to the single color.
   */
  private fun TextView.setCompoundDrawableColorRes(@ColorRes colorResId: Int) {
    compoundDrawablesRelative.forEach {
      it?.colorFilter = PorterDuffColorFilter(
        ContextCompat.getColor(this@JobsTypeTabView.context, colorResId),
        PorterDuff.Mode.SRC_IN
      )
    }
  }

  private fun TextView.setTextColorRes(@ColorRes colorResId: Int) {
    setTextColor(ContextCompat.getColor(this@JobsTypeTabView.context, colorResId))
  }

  fun setBackgroundColorRes(@ColorRes colorResId: Int) {
    binding.containerFrameLayout.setBackgroundColor(ContextCompat.getColor(context, colorResId))
  }

  /**
   * Applies the elevation to the inner elevatedView instead of this FrameLayout, so this view's
   * own elevation does not change.
   */
  override fun setElevation(elevation: Float) {
    ViewCompat.setElevation(binding.elevatedView, elevation)
  }

	fun setJobsTypeTabViewListener(listener: JobsTypeTabListener?) {
		this.listener = listener
	}

  interface JobsTypeTabListener {
    fun onEmployeeSelected()
    fun onEmployerSelected()
  }
}
