package com.zaltario.view.basketbutton

import android.content.Intent
import android.os.Bundle

/**
 * Custom intent holder
 * You can add functionality to this class for parameter adding of passing purposes and more with use of instance we created
 * */
class IntentData : Intent() {
    var isTopLevel = false
    var isVisible = false
    var isBackEnabled = false
    var isHidden = false
    var extraBundle: Bundle? = null
    var isPersistent = false
    var index = -1
    /**
     * Only Int, Float, Double, Boolean and String values become extras. A null map, null values
     * and other types are skipped without error.
     */
    fun putExtrasFromMap(map: Map<String?, *>?) {
        if (map != null) {
            // A key that is already present is overwritten by the later putExtra call.
            for (key in map.keys) {
                val obj = map[key]
                if (obj is Int) {
                    putExtra(key, obj as Int)
                } else if (obj is Float) {
                    putExtra(key, obj as Float)
                } else if (obj is Double) {
                    putExtra(key, obj as Double)
                } else if (obj is Boolean) {
                    putExtra(key, obj as Boolean)
                } else if (obj is String) {
                    putExtra(key, obj as String?)
                }
            }
        }
    }
}
