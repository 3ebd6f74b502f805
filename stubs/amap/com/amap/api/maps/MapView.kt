package com.amap.api.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

/** Stand-in for AMap's MapView (AMap's map needs Android native libraries that can't run here): a plain view holding its AMap. */
class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val map = AMap(this)

    /** The map counts as loaded once the view has run its queue. */
    fun onCreate(savedInstanceState: Bundle?) {
        post { map.loaded() }
    }
}
