package com.amap.api.maps

import android.content.Context
import android.graphics.Canvas
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import kotlin.math.roundToInt

/**
 * Stand-in for AMap's MapView (AMap's map needs Android native libraries that can't run here): a plain view holding
 * its AMap, drawing its polygons and passing taps on as map clicks.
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

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) map.click(event.x.roundToInt(), event.y.roundToInt())
        return true
    }

    /** The map counts as loaded once the view has run its queue. */
    fun onCreate(savedInstanceState: Bundle?) {
        post { map.loaded() }
    }
}
