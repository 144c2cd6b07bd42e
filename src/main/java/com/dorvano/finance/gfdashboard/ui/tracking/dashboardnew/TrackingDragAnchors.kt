/*
 * Declares three ordered constants, Start, Mid and End, used as drag anchors.
 */
package com.dorvano.finance.gfdashboard.ui.tracking.dashboardnew

enum class TrackingDragAnchors { Start, Mid, End }
