package com.amap.api.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.PointF
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * Stand-in for AMap's MapView (AMap's map needs Android native libraries that can't run here): a plain view holding
 * its AMap, drawing its polygons, passing taps on as map clicks and moving the camera with drags.
 */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val map = AMap(this)

    init {
        setBackgroundColor(0xFFEEF3E8.toInt())
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        map.draw(canvas)
    }

    private var down: PointF? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) down = PointF(event.x, event.y)
        if (event.action == MotionEvent.ACTION_UP) {
            val d = down ?: PointF(event.x, event.y)
            if (hypot(event.x - d.x, event.y - d.y) < ViewConfiguration.get(context).scaledTouchSlop) map.click(event.x.roundToInt(), event.y.roundToInt())
            else map.drag((d.x - event.x).roundToInt(), (d.y - event.y).roundToInt())
        }
        return true
    }

    /** The map counts as loaded once the view has run its queue. */
    fun onCreate(savedInstanceState: Bundle?) {
        post { map.loaded() }
    }

    /** Nothing native to resume, pause or release here. */
    fun onResume() {}

    fun onPause() {}

    fun onDestroy() {}
}
