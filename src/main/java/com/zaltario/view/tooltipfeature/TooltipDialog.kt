/*
 * Runs a step-by-step tooltip tutorial inside a full-screen, transparent DialogFragment whose
 * display options come from a Parcelable builder stored in the fragment arguments. Callers start
 * at step 0 through show or showWithCallback. showStep then stores the list, index and preference
 * tag, and either scrolls a ScrollView or NestedScrollView to the target before drawing or goes
 * straight to showTooltip. showTooltip attaches or unhides the fragment, waits until the target
 * view has a size, and passes the step to the TooltipLayout created in onCreateView. The layout's
 * listener moves one step at a time, and on completion or close it records the tag in
 * TooltipPreference and dismisses; two retry counters are shared across the posted callbacks.
 */
package com.zaltario.view.tooltipfeature

import android.app.Activity
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.zaltario.R

class TooltipDialog : DialogFragment() {

    /**
     * Saved by show and showWithCallback; showNext and showPrevious move only while it is
     * non-null, so no step change happens before one of those calls.
     */
    private var fragmentManager: FragmentManager? = null
    /**
     * showStep resets this to false on every step and sets it to true for an empty list or once a
     * scroll is scheduled, which keeps the direct showTooltip call from running in those cases.
     */
    var isFinished = false
    private var tutorList: List<TooltipObject> = mutableListOf()
    /**
     * Stays at -1 until the first showStep. Listeners receive this value as it is when the event
     * fires, before the index moves.
     */
    private var currentIndex = -1
    /**
     * A null or empty tag means completion and close record nothing in TooltipPreference.
     */
    private var sharedPrefTag: String? = null
    /**
     * Counts the one-second retries made while the fragment view is not yet a TooltipLayout; it is
     * checked against maxRetry and reset on success or when exhausted.
     */
    private var layoutRetryCount = 0
    private var builder: com.zaltario.view.tooltipfeature.TooltipBuilder.Builder? = null
    private val maxRetry = 3
    /**
     * Counts the 600 ms waits for the target view to get a nonzero size; showTooltip caps it at 3.
     */
    private var viewRetryCount = 0

    interface OnTooltipDismissListener {
        fun onDismiss()
    }

    private var onNextListener: ((Int) -> Unit)? = null
    private var onPreviousListener: ((Int) -> Unit)? = null
    private var onCompleteListener: ((Int) -> Unit)? = null
    private var onSkipListener: ((Int) -> Unit)? = null
    private var dismissListener: OnTooltipDismissListener? = null

    companion object {
        val TAG: String = TooltipDialog::class.java.simpleName
        /**
         * Stores the builder under "BUILDER", the key that readBuilderArgument reads back in
         * onCreate.
         */
        fun newInstance(builder: com.zaltario.view.tooltipfeature.TooltipBuilder.Builder): TooltipDialog {
            val bundle = Bundle().apply { putParcelable("BUILDER", builder) }
            return TooltipDialog().apply { arguments = bundle }
        }
    }

    fun setOnTooltipDismissListener(listener: OnTooltipDismissListener) {
        dismissListener = listener
    }

    fun setSkipListener(listener: (Int) -> Unit) {
        onSkipListener = listener
    }

    fun setCompleteListener(listener: (Int) -> Unit) {
        onCompleteListener = listener
    }

    fun setNextListener(listener: (Int) -> Unit) {
        onNextListener = listener
    }

    fun setPreviousListener(listener: (Int) -> Unit) {
        onPreviousListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readBuilderArgument(arguments)
    }

    @Suppress("DEPRECATION")
    private fun readBuilderArgument(args: Bundle?) {
        // API 33 and later use the typed getParcelable overload, and older versions use the
        // untyped one, which is why the deprecation warning is suppressed.
        builder = if (Build.VERSION.SDK_INT >= 33) {
            args?.getParcelable("BUILDER", com.zaltario.view.tooltipfeature.TooltipBuilder.Builder::class.java)
        } else {
            args?.getParcelable<com.zaltario.view.tooltipfeature.TooltipBuilder.Builder>("BUILDER")!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press goes one step back only when the builder is cancelable and is otherwise
        // ignored; super is not called, so the dialog never closes itself here.
        return object : Dialog(requireContext(), R.style.GetirTooltip) {
            @Deprecated("Deprecated in Java")
            override fun onBackPressed() {
                if (builder?.isCancelable == true) {
                    showPrevious()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a builder no layout is created and the fragment has no view, so showOnLayout can
        // only retry and then give up.
        val layout = builder?.let { tooltipBuilder ->
            TooltipLayout(requireActivity(), tooltipBuilder).also {
                setupLayoutListener(it)
            }
        }
        isCancelable = true
        // A click that reaches the layout itself ends the whole tutorial through dismissSafely.
        layout?.setOnClickListener { dismissFromView(this, it) }
        return layout
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.apply {
            // The window gets a transparent background, no dimming and full-screen size, so the
            // layout can draw its own overlay across the whole screen; clearing both flags lets
            // the window take touches and focus.
            setBackgroundDrawableResource(com.google.android.material.R.color.mtrl_btn_transparent_bg_color)
            setDimAmount(0f)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        }
    }

    private fun setupLayoutListener(layout: TooltipLayout) {
        layout.setTooltipListener(object : TooltipListener {
            override fun onNext() {
                onNextListener?.invoke(currentIndex)
                showNext()
            }

            override fun onPrevious() {
                onPreviousListener?.invoke(currentIndex)
                showPrevious()
            }

            override fun onComplete() {
                // Only non-empty tags are stored, and only those make hasShownTooltip report true
                // later.
                sharedPrefTag?.takeIf { it.isNotEmpty() }?.let {
                    TooltipPreference.setShown(requireContext(), it, true)
                }
                onCompleteListener?.invoke(currentIndex)
                dismissSafely()
            }

            override fun onClose() {
                sharedPrefTag?.takeIf { it.isNotEmpty() }?.let {
                    TooltipPreference.setShown(requireContext(), it, true)
                }
                onSkipListener?.invoke(currentIndex)
                dismissSafely()
            }
        })
        // Cancelability follows the builder, and a missing builder counts as not cancelable.
        isCancelable = builder?.isCancelable == true
    }

    fun hasShownTooltip(activity: Activity, tag: String): Boolean =
        TooltipPreference.isShown(requireContext(), tag)

    fun show(
            activity: Activity?,
            fm: FragmentManager,
            sharedPrefTag: String? = null,
            tutorList: List<TooltipObject>
        ) {
        this.fragmentManager = fm
        showStep(activity, fm, sharedPrefTag, tutorList, 0)
    }

    /**
     * onStep is passed only to this first showStep. showNext and showPrevious call showStep
     * without it, so it fires once, for step 0.
     */
    fun showWithCallback(
        activity: Activity?,
        fm: FragmentManager,
        sharedPrefTag: String? = null,
        tutorList: ArrayList<TooltipObject>,
        onStep: (Int) -> Unit
    ) {
        this.fragmentManager = fm
        showStep(activity, fm, sharedPrefTag, tutorList, 0, onStep)
    }

    private fun showStep(
        activity: Activity?,
        fm: FragmentManager?,
        sharedPrefTag: String? = null,
        tutorList: List<TooltipObject>,
        index: Int,
        onStep: ((Int) -> Unit)? = null
    ) {
        // Does nothing once the activity is gone or finishing.
        if (activity == null || activity.isFinishing) return
        try {
            this.tutorList = tutorList
            this.sharedPrefTag = sharedPrefTag
            // An out-of-range index falls back to 0; for example, index 5 with 3 items shows step
            // 0. With an empty list the result is also 0, which equals the size of 0.
            this.currentIndex = if (index in tutorList.indices) index else 0

            val totalSteps = tutorList.size
            isFinished = false
            // Invoked before the emptiness check, so with an empty list onStep still receives 0.
            onStep?.invoke(currentIndex)

            // Only reached with an empty list: there is no step to show
            if (currentIndex == totalSteps) {
                isFinished = true
            }
            if (isFinished) return
            val tooltip = tutorList[currentIndex]
            val scrollContainer = tooltip.scrollView

            // In the scroll case the current layout is hidden first. The scroll is posted until
            // the container has laid out, and drawing waits for the scroll delay instead of
            // running now.
            if (scrollContainer != null && tooltip.view != null) {
                ensureTooltipLayout()
                scrollContainer.post {
                    scrollToTarget(scrollContainer, tooltip.view!!, this, activity, fm, tooltip)
                }
                isFinished = true
            }
            if (!isFinished) showTooltip(activity, fm, tutorList[currentIndex])

        } catch (e: Exception) {
            Log.e(TAG, e.stackTraceToString())
            try {
                this.dismiss()
            } catch (e: Exception) {
                Log.e(TAG, e.stackTraceToString())
            }
        }
    }

    private fun scrollToTarget(
        container: ViewGroup,
        target: View,
        dialog: TooltipDialog,
        activity: Activity?,
        fm: FragmentManager?,
        tooltip: TooltipObject
    ) {
        // Container types other than these two do nothing, so the step is never drawn.
        when(container){
            is ScrollView ->{
                // Hedefin container içindeki Y konumunu al
                val location = IntArray(2)
                TooltipViewHelper.findLocationInParent(target, container, location)
                // The Y position that TooltipViewHelper writes into location[1] becomes the scroll
                // offset; the 350 ms delay below gives the smooth scroll time to settle before the
                // target is measured.
                container.smoothScrollTo(0, location[1])

                container.postDelayed({
                    showAfterScrollView(dialog, activity, fm, tooltip)
                }, 350)
            }
            is NestedScrollView -> {
                val location = IntArray(2)
                TooltipViewHelper.findLocationInParent(target, container, location)
                container.smoothScrollTo(0, location[1])
                container.postDelayed({
                    showAfterNestedScroll(dialog, activity, fm, tooltip)
                }, 350)
            }
        }

    }

    private fun showAfterScrollView(
        dialog: TooltipDialog,
        activity: Activity?,
        fm: FragmentManager?,
        tooltip: TooltipObject
    ) {
        dialog.showTooltip(activity, fm, tooltip)
    }

    private fun showAfterNestedScroll(
        dialog: TooltipDialog,
        activity: Activity?,
        fm: FragmentManager?,
        tooltip: TooltipObject
    ) {
        dialog.showTooltip(activity, fm, tooltip)
    }

    /**
     * The cast throws when the fragment has no view or a view of another type; showStep's catch
     * then dismisses the dialog.
     */
    private fun ensureTooltipLayout() {
        val layout = view as TooltipLayout
        layout.hideSelf()
    }

    private fun showTooltip(activity: Activity?, fm: FragmentManager?, tooltipObject: TooltipObject) {
        if (activity == null || activity.isFinishing) return

        // Attaches the fragment if it is not added, or shows it again if it is hidden. An
        // IllegalStateException from either transaction silently drops this step.
        if (!isVisible && fm != null) {
            try {
                if (!isAdded) {
                    show(fm, TAG)
                } else if (isHidden) {
                    fm.beginTransaction().show(this).commit()
                }
            } catch (e: IllegalStateException) {
                return
            }
        }

        val view = tooltipObject.view
        val title = tooltipObject.title
        val text = tooltipObject.text
        val showCaseContentPosition = tooltipObject.tooltipContentPosition
        val tintBackgroundColor = tooltipObject.tintBackgroundColor
        val radius = tooltipObject.radius
        val imageUrl = tooltipObject.imageUrl
        val cornerRadius = tooltipObject.cornerRadius
        val subViewArrowPosition = tooltipObject.subViewArrowPosition
        val extraSpace = tooltipObject.extraSpace

        // After three failed waits the counter resets and this step is abandoned without drawing.
        if (viewRetryCount >= 3) {
            viewRetryCount = 0
            return
        }
       // A missing or zero-size target triggers a retry after 600 ms. Traced from 0, the count
       // goes to 1, 2 and 3, and the fourth call hits the guard above, so a target that never gets
       // a size is dropped after about 1.8 s.
       if (view == null || view.width <= 0 || view.height <= 0) {
            viewRetryCount++
            Handler(Looper.getMainLooper()).postDelayed({
                showAfterDelay(this@TooltipDialog, activity, fm, tooltip = tooltipObject)
            }, 600)
        } else {
            viewRetryCount = 0
            val customTarget = tooltipObject.targetLocation
            // Posted so the drawing runs after the target's pending layout pass.
            view.post {
                showWithTarget(
                    this@TooltipDialog,
                    view,
                    title,
                    text,
                    showCaseContentPosition,
                    tintBackgroundColor,
                    customTarget,
                    radius,
                    imageUrl,
                    cornerRadius,
                    subViewArrowPosition,
                    extraSpace
                )
            }
        }
    }

    private fun showAfterDelay(
        dialog: TooltipDialog,
        activity: Activity?,
        fm: FragmentManager?,
        tooltip: TooltipObject
    ) {
        dialog.showTooltip(activity, fm, tooltip)
    }

    private fun showWithTarget(
        dialog: TooltipDialog,
        view: View,
        title: String?,
        text: String?,
        showCaseContentPosition: TooltipContentPosition,
        tintBackgroundColor: Int,
        customTarget: IntArray?,
        radius: Int,
        imageUrl: String?,
        cornerRadius: Int,
        subViewArrowPosition: View?,
        extraSpace: TooTipExtraSpace
    ) {
        dialog.showOnLayout(
            view,
            title,
            text,
            showCaseContentPosition,
            tintBackgroundColor,
            customTarget,
            radius,
            imageUrl,
            cornerRadius,
            subViewArrowPosition,
            extraSpace
        )
    }

    private fun showOnLayout(
        view: View,
        title: String?,
        text: String?,
        showCaseContentPosition: TooltipContentPosition,
        tintBackgroundColor: Int,
        customTarget: IntArray?,
        radius: Int,
        imageUrl: String?,
        cornerRadius: Int,
        subViewArrowPosition: View?,
        extraSpace: TooTipExtraSpace
    ) {
        // Any exception while drawing is swallowed by runCatching, and the step simply does not
        // appear.
        runCatching {
            // The return inside this lambda leaves showOnLayout itself, since runCatching and run
            // are inline. A retry is scheduled after 1000 ms until layoutRetryCount reaches
            // maxRetry (3).
            val mainLayout = (this@TooltipDialog.view as? TooltipLayout) ?: run {
                if (layoutRetryCount >= maxRetry) {
                    layoutRetryCount = 0
                    return
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    retryShowOnLayout(
                        this@TooltipDialog,
                        view,
                        title,
                        text,
                        showCaseContentPosition,
                        tintBackgroundColor,
                        customTarget,
                        radius,
                        imageUrl,
                        cornerRadius,
                        subViewArrowPosition,
                        extraSpace
                    )
                }, 1000)
                return
            }
            layoutRetryCount = 0
            // The layout receives the current index and the total step count along with the step's
            // display values.
            if (tutorList.isNotEmpty()) {
                mainLayout.showTutorial(
                    view,
                    title,
                    text,
                    currentIndex,
                    tutorList.size,
                    showCaseContentPosition,
                    tintBackgroundColor,
                    customTarget,
                    radius,
                    imageUrl,
                    cornerRadius,
                    subViewArrowPosition,
                    extraSpace
                )
            }
        }
    }

    private fun retryShowOnLayout(
        dialog: TooltipDialog,
        view: View,
        title: String?,
        text: String?,
        showCaseContentPosition: TooltipContentPosition,
        tintBackgroundColor: Int,
        customTarget: IntArray?,
        radius: Int,
        imageUrl: String?,
        cornerRadius: Int,
        subViewArrowPosition: View?,
        extraSpace: TooTipExtraSpace
    ) {
        // The counter is raised on the dialog passed in, before showOnLayout runs again and
        // compares it to maxRetry.
        dialog.layoutRetryCount++
        dialog.showOnLayout(
            view,
            title,
            text,
            showCaseContentPosition,
            tintBackgroundColor,
            customTarget,
            radius,
            imageUrl,
            cornerRadius,
            subViewArrowPosition = subViewArrowPosition,
            extraSpace
        )
    }

    /**
     * On the last step the tutorial ends; for example, index 2 of 3 gives 3 >= 3 and dismisses.
     * Otherwise the next step reuses the stored list and tag.
     */
    private fun showNext() {
        if (tutorList.isNotEmpty()) {
            if (currentIndex + 1 >= tutorList.size) {
                dismissSafely()
            } else if (tutorList.isNotEmpty() && fragmentManager != null) {
                showStep(activity, fragmentManager!!, sharedPrefTag, tutorList, currentIndex + 1)
            }
        }
    }

    /**
     * At step 0 the index stays at 0 and nothing is redrawn. Otherwise the previous step is shown
     * again through showStep.
     */
    private fun showPrevious() {
        if (currentIndex - 1 < 0) {
            currentIndex = 0
        } else if (tutorList.isNotEmpty() && fragmentManager != null) {
            showStep(activity, fragmentManager!!, sharedPrefTag, tutorList, currentIndex - 1)
        }
    }

    /**
     * dismissAllowingStateLoss avoids the exception a plain dismiss raises after state is saved.
     * Next the layout is told to dismiss and the listener is notified. If an earlier call throws,
     * the later ones are skipped and the error is only logged.
     */
    fun dismissSafely() {
        try {
            dismissAllowingStateLoss()
            (view as? TooltipLayout)?.dismiss()
            dismissListener?.onDismiss()
        } catch (e: Exception) {
            Log.e(TAG, e.stackTraceToString())
        }
    }

    private fun dismissFromView(dialog: TooltipDialog, view: View) {
        dialog.dismissSafely()
    }
}
