/*
 * A step progress widget that turns a queue of status events into animated changes to a horizontal
 * progress bar and three overlay layouts for in-progress, continue and done. Callers pass events
 * to enqueueAction. processNextAction runs them one at a time on the main thread. It holds each
 * event while a progress animation is still running and releases the next only after the current
 * handler calls onActionCompleted. Progress treats 5 as empty and moves in steps of 100 /
 * stepCount. A step that passes 95 either ends the level or moves to the next one. The shared
 * flags stepFinished, hasNextLevel and level decide which branch later events take.
 */
package com.dorvano.market.ui.customview.mixandmatch

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvano.R
import com.dorvano.core.domain.model.business.MixAndMatchProgressBarBO
import com.dorvano.market.databinding.MixAndMatchProgressbarLayoutBinding
import com.dorvano.market.repository.mixandmatch.MixAndMatchProgressBarStatus
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MixAndMatchProgressbar(context: Context, attr: AttributeSet) : ConstraintLayout(context,attr) {

    //region Members
    private var stepFinished = false
    /**
     * Comes from the latest event's data and decides whether a full bar starts the next-level
     * sequence or the success sequence.
     */
    private var hasNextLevel = false
    /**
     * True from the time an event is polled until its handler calls onActionCompleted; while it is
     * set, no other event starts.
     */
    private var isProcessing = false
    private val binding = MixAndMatchProgressbarLayoutBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Runs on the main dispatcher, so the delays and view changes in the queue and sequence code
     * run on the UI thread.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    private val leftOutAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.local_left_from_center_to_left)
    private val rightInAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.local_enter_from_right_to_center)
    private val rightOutAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.local_left_from_center_to_right)
    private val leftInAnimation: Animation =
        AnimationUtils.loadAnimation(context, R.anim.local_enter_from_left_to_center)

    /**
     * Divides 100 to give the step size: 3 gives steps of 33, so three steps reach 99.
     */
    private var stepCount = 3
    private var level = 1

    init {
        // Runs before the property initializers below it, so the queue assigned here is replaced
        // by the declaration of actionQueue.
        resetProgressBar()
    }

    /**
     * Set false when a progress animator starts and true when it ends. Only animateProgress
     * changes it, so view animations and fades do not hold the queue.
     */
    private var isAnimationIdle = true
    private var actionQueue: Queue<MixAndMatchProgressBarStatus> = LinkedList()
    //endregion

    //region Public Functions
    fun applyCreateStatus(mixAndMatchProgressBarBO: MixAndMatchProgressBarBO) {
        // stepCount must be current before setProgressOnCreation, which divides by it. A stepCount
        // of zero throws ArithmeticException.
        if (stepCount != mixAndMatchProgressBarBO.stepCount) {
            stepCount = mixAndMatchProgressBarBO.stepCount
        }

        setLayoutVisibilities(progressLayoutVisibility = VISIBLE)
        setProgressStepCount(mixAndMatchProgressBarBO.stepCount)
        setupLayoutTexts(mixAndMatchProgressBarBO)
        this.level = mixAndMatchProgressBarBO.level
        this.hasNextLevel = mixAndMatchProgressBarBO.hasNextLevel

        setProgressOnCreation(mixAndMatchProgressBarBO.passedStep)
    }

    fun resetProgressBar() {
        binding.progressbarProgressLayout.progressHorizontal.setStepCount(1)
        resetProgress(resetQueue = true)
        setLayoutVisibilities(
            progressLayoutVisibility = VISIBLE
        )
    }

    /**
     * Reads the bar's current value, which may be mid-animation. At 5 with steps of 33, 5 - 33 is
     * below 0, so the level is reverted. At 33 the result is 0, and addProgress clamps the bar to
     * 5.
     */
    fun decreaseStep() {
        val stepPer = 100 / this.stepCount

        if (binding.progressbarProgressLayout.progressHorizontal.progress - stepPer < 0) {
            revertLevel()
        } else if (
            !hasNextLevel
            && binding.progressbarProgressLayout.progressHorizontal.progress > 100
        ) {
            // The done overlay fades first, and the step is removed only once the progress layout
            // is visible again.
            fadeAndRun(binding.progressbarDoneLayout.root) {
                setLayoutVisibilities(
                    progressLayoutVisibility = VISIBLE
                )
                addProgress(-stepPer)
            }
        } else {
            addProgress(-stepPer)
        }
    }

    /**
     * Holds the done overlay for one second, then slides it out to the left while the continue
     * overlay slides in from the right. After another second it fades the continue overlay and
     * resets the bar to 5 before calling onFinished, which takes about three and a half seconds in
     * total.
     */
    fun runNextLevelAnimation(onFinished: () -> Unit) {
        scope.launch {
            level += 1
            delay(1000)
            setLayoutVisibilities(
                doneLayoutVisibility = VISIBLE
            )
            delay(1000)
            setLayoutVisibilities(
                continueLayoutVisibility = VISIBLE,
                doneLayoutVisibility = VISIBLE
            )
            leftOutAnimation.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // NO - OP
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // NO - OP
                }

                override fun onAnimationEnd(animation: Animation) {
                    setLayoutVisibilities(
                        continueLayoutVisibility = VISIBLE
                    )
                    // Removes the listener so a later run of the shared animation does not hide
                    // the layouts again.
                    leftOutAnimation.setAnimationListener(null)
                }
            })
            binding.progressbarDoneLayout.root.startAnimation(leftOutAnimation)
            binding.progressbarContinueLayout.root.startAnimation(rightInAnimation)

            delay(1000)
            fadeAndRun(binding.progressbarContinueLayout.root) {
                resetProgress()
                setLayoutVisibilities(
                    progressLayoutVisibility = VISIBLE
                )
                onFinished()
            }
        }
    }

    fun onActionCompleted() {
        isProcessing = false
        // Launched rather than called directly, so the next event starts after the current call
        // stack unwinds.
        scope.launch {
            processNextAction()
        }
    }

    fun advanceProgress(onProcessCompleted: () -> Unit) {
        val stepPer = 100 / this.stepCount

        // 95 is the finish threshold. With steps of 33 from 66, 66 + 33 = 99 ends the level, while
        // 33 + 33 = 66 is just another step. With steps of 25, a bar that starts at 5 ends at 100.
        if (binding.progressbarProgressLayout.progressHorizontal.progress + stepPer > 95 && this.hasNextLevel) {
            addProgress(stepPer)
            runNextLevelAnimation {
                onProcessCompleted()
            }
        } else if (binding.progressbarProgressLayout.progressHorizontal.progress + stepPer > 95) {
            // Set so that a later Decrease event first fades the done overlay away.
            stepFinished = true
            addProgress(stepPer)
            runSuccessStepAnimation {
                onProcessCompleted()
            }
        } else {
            addProgress(stepPer)
            onProcessCompleted()
        }
    }

    /**
     * Does nothing on level 1 or below. Otherwise it slides the copy layout out and the real one
     * in. It then sets the bar to 100 and removes one step, so with steps of 33 the bar shows 67
     * of the previous level.
     */
    fun revertLevel() {
        if (level > 1) {
            level -= 1

            setLayoutVisibilities(
                progressLayoutForAnimVisibility = VISIBLE,
                progressLayoutVisibility = VISIBLE
            )
            leftInAnimation.setAnimationListener(object :
                Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // NO - OP
                }

                override fun onAnimationEnd(animation: Animation) {
                    setLayoutVisibilities(
                        progressLayoutVisibility = VISIBLE
                    )
                    leftInAnimation.setAnimationListener(null)
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // NO - OP
                }
            })
            binding.progressbarProgressLayout.root.startAnimation(leftInAnimation)
            binding.progressbarProgressLayoutForAnim.root.startAnimation(rightOutAnimation)
            binding.progressbarProgressLayout.progressHorizontal.progress = 100
            decreaseStep()
        }
    }

    /**
     * Called from enqueueAction and from onActionCompleted. The isProcessing check stops a second
     * coroutine from starting an event while one is in flight.
     */
    suspend fun processNextAction() {
        if (isProcessing || actionQueue.isEmpty()) return

        if (!isAnimationIdle) {
            // Polls every 100 ms until the progress animator ends, so an event never starts while
            // the bar is still moving.
            delay(100)
            return processNextAction()
        }

        isProcessing = true

        val progressStatus = actionQueue.poll()

        progressStatus?.let {
            updateWithStatus(it)
        } ?: run {
            isProcessing = false
        }
    }

    /**
     * 5 is the empty value that addProgress measures from. Replacing the queue drops any pending
     * events, but it does not clear isProcessing.
     */
    fun resetProgress(resetQueue: Boolean = false) {
        binding.progressbarProgressLayout.progressHorizontal.progress = 5
        if (resetQueue) actionQueue = LinkedList()
    }

    /**
     * Each parameter defaults to GONE, so every call hides the layouts it does not name. Callers
     * list only the layouts that should show.
     */
    fun setLayoutVisibilities(
        progressLayoutForAnimVisibility: Int = GONE,
        progressLayoutVisibility: Int = GONE,
        continueLayoutVisibility: Int = GONE,
        doneLayoutVisibility: Int = GONE
    ) {
        binding.progressbarProgressLayoutForAnim.root.visibility = progressLayoutForAnimVisibility
        binding.progressbarProgressLayout.root.visibility = progressLayoutVisibility
        binding.progressbarContinueLayout.root.visibility = continueLayoutVisibility
        binding.progressbarDoneLayout.root.visibility = doneLayoutVisibility
    }

    fun runSuccessStepAnimation(onStepCompleted: () -> Unit) {
        scope.launch {
            // The level is raised before the two-second wait, while the bar keeps its full value
            // and the done overlay then covers it.
            level += 1
            delay(2000)
            setLayoutVisibilities(
                doneLayoutVisibility = VISIBLE
            )
            onStepCompleted()
        }
    }

    fun updateWithStatus(mixAndMatchProgressBarStatus: MixAndMatchProgressBarStatus) {
        // Every branch must eventually call onActionCompleted. A branch that does not call it
        // leaves isProcessing set and stops the queue.
        when (mixAndMatchProgressBarStatus) {
            is MixAndMatchProgressBarStatus.Hide -> {
                binding.root.visibility = View.GONE
                onActionCompleted()
            }

            is MixAndMatchProgressBarStatus.IgnoreCase -> {
                setupLayoutTexts(mixAndMatchProgressBarStatus.mixAndMatchProgressBarBO)
                onActionCompleted()
            }

            is MixAndMatchProgressBarStatus.Increase -> {
                this.hasNextLevel = mixAndMatchProgressBarStatus.mixAndMatchProgressBarBO.hasNextLevel
                setupLayoutTexts(mixAndMatchProgressBarStatus.mixAndMatchProgressBarBO)
                // Completion waits for advanceProgress, which may first run a multi-second level
                // sequence.
                advanceProgress { onActionCompleted() }
            }

            is MixAndMatchProgressBarStatus.CompleteCurrentStepAndShowNextStep -> {
                setupLayoutTexts(mixAndMatchProgressBarStatus.mixAndMatchProgressBarBO)
                hasNextLevel = mixAndMatchProgressBarStatus.mixAndMatchProgressBarBO.hasNextLevel
                advanceProgress {
                    // The completion is posted to the scope, not run inside the sequence's
                    // callback.
                    scope.launch {
                        onActionCompleted()
                    }
                }
            }
            is MixAndMatchProgressBarStatus.Decrease -> {
                this.hasNextLevel = mixAndMatchProgressBarStatus.mixAndMatchProgressBarBO.hasNextLevel
                // The fade runs alongside the decrease. decreaseStep and onActionCompleted do not
                // wait for it.
                if (stepFinished) {
                    stepFinished = false
                    fadeAndRun(binding.progressbarDoneLayout.root) {
                        setLayoutVisibilities(
                            progressLayoutVisibility = VISIBLE
                        )
                    }
                }
                setupLayoutTexts(mixAndMatchProgressBarStatus.mixAndMatchProgressBarBO)
                decreaseStep()
                onActionCompleted()
            }
            is MixAndMatchProgressBarStatus.DecreaseAndShowPreviousStep -> {
                hasNextLevel = mixAndMatchProgressBarStatus.mixAndMatchProgressBarBO.hasNextLevel
                setupLayoutTexts(mixAndMatchProgressBarStatus.mixAndMatchProgressBarBO)
                decreaseStep()
                onActionCompleted()
            }

            is MixAndMatchProgressBarStatus.Create -> {
                applyCreateStatus(mixAndMatchProgressBarStatus.mixAndMatchProgressBarBO)
                onActionCompleted()
            }
        }
    }

    fun enqueueAction(action: MixAndMatchProgressBarStatus) {
        actionQueue.add(action)
        scope.launch {
            processNextAction()
        }
    }
    //endregion

    //region Private Functions
    private fun setProgressOnCreation(passedStep: Int) {
        resetProgress(resetQueue = true)
        // With stepCount 3 and passedStep 2, 33 × 2 = 66, and addProgress from 5 gives 5 + 66 − 5
        // = 66. When passedStep equals stepCount, only the done overlay shows.
        addProgress(100 / stepCount * passedStep)
        if (passedStep == stepCount) {
            stepFinished = true
            setLayoutVisibilities(
                doneLayoutVisibility = VISIBLE
            )
        }
    }

    private fun setProgressStepCount(stepCount: Int) {
        this.stepCount = stepCount
        binding.progressbarProgressLayout.progressHorizontal.setStepCount(stepCount)
    }

    private fun setupLayoutTexts(mixAndMatchProgressBarBO: MixAndMatchProgressBarBO) {
        // Empty strings keep the previous text, so events may update only some of the messages.
        if (mixAndMatchProgressBarBO.text.isNotEmpty())
            binding.progressbarProgressLayout.progressbarProgressText.text = mixAndMatchProgressBarBO.text
        if (mixAndMatchProgressBarBO.inProgressMessage.isNotEmpty())
            binding.progressbarContinueLayout.progressbarContinueText.text = mixAndMatchProgressBarBO.inProgressMessage
        if (mixAndMatchProgressBarBO.successMessage.isNotEmpty())
            binding.progressbarDoneLayout.progressbarDoneText.text = mixAndMatchProgressBarBO.successMessage
    }

    fun addProgress(newProgress: Int) {
        val progressBar = binding.progressbarProgressLayout.progressHorizontal
        // Measures from the empty value 5, so the first step lands exactly on the step size: 5 +
        // (33 − 5) = 33. Any result at or below 5 clamps to 5, and a negative amount from 5 also
        // clamps.
        if (progressBar.progress <= 5 && newProgress > 0) {
            animateProgress(progressBar, progressBar.progress + (newProgress - 5))
        } else if (progressBar.progress + newProgress > 5) {
            animateProgress(progressBar, progressBar.progress + newProgress)
        } else {
            animateProgress(progressBar, 5)
        }
    }

    fun animateProgress(progressBar: ProgressBar, progressTo: Int) {
        // Animates through the bar's progress setter over 800 ms, starting from its current value.
        ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, progressTo)
            .apply {
                // The two listeners between them set isAnimationIdle false on start and true on
                // end. This is the state that processNextAction waits on.
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        isAnimationIdle = false
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        //NO-OP
                    }

                    override fun onAnimationCancel(p0: Animator) {
                        //NO-OP
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                        //NO-OP
                    }
                })
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {
                        //NO-OP
                    }

                    override fun onAnimationEnd(p0: Animator) {
                        isAnimationIdle = true
                    }

                    override fun onAnimationCancel(p0: Animator) {
                        //NO-OP
                    }

                    override fun onAnimationRepeat(p0: Animator) {
                        //NO-OP
                    }
                })

                setDuration(800)
            }.start()
    }

    fun fadeAndRun(
        view: View,
        duration: Long = 600,
        onAnimationEnded: () -> Unit
    ) {
        // Dims the view to 40 % rather than hiding it. Full alpha is restored before the callback,
        // which usually hides the view through setLayoutVisibilities.
        view.animate()
            .alpha(0.4f)
            .setDuration(duration).withEndAction {
                view.alpha = 1f
                onAnimationEnded()
            }
            .start()
    }
    //endregion

    companion object

}
