package com.amap.api.services.weather

import android.content.Context
import android.os.Handler
import android.os.Looper

/* Stand-ins for AMap's WeatherSearch, its query and results (AMap's weather comes from AMap's servers, out of reach here). */

class WeatherSearchQuery(city: String?, type: Int) {
    companion object {
        const val WEATHER_TYPE_FORECAST = 2
    }
}

class WeatherSearch(context: Context) {
    interface OnWeatherSearchListener {
        fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rCode: Int)
        fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, rCode: Int)
    }

    private var listener: OnWeatherSearchListener? = null
    var query: WeatherSearchQuery? = null

    fun setOnWeatherSearchListener(listener: OnWeatherSearchListener) {
        this.listener = listener
    }

    /** No server to ask: the forecast comes back empty, with an error code. */
    fun searchWeatherAsyn() {
        Handler(Looper.getMainLooper()).post {
            listener?.onWeatherForecastSearched(LocalWeatherForecastResult(LocalWeatherForecast(emptyList())), -1)
        }
    }
}

class LocalWeatherForecast(val weatherForecast: List<LocalDayWeatherForecast>)

class LocalWeatherForecastResult(val forecastResult: LocalWeatherForecast)

class LocalWeatherLiveResult
