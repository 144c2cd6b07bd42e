package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Consumes every touch event by returning true without acting on it.
 */
internal object ConsumingTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}
