/*
 * Loads the unit with /ia/unit/get and takes its region, or else regionAddr, as the city. It then
 * starts an asynchronous AMap forecast search with this activity as the listener. The forecast
 * callback fills the adapter. A failed unit request is swallowed, and the list stays on its empty
 * view.
 */
package com.jalrelix.buguniao.ui.home

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.adapter.WeatherForecastAdapter
import com.jalrelix.buguniao.bean.AboutEnterpriseBean
import com.jalrelix.buguniao.databinding.ActivityWeatherBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toFlowResponse

/**
 * The forecast for the farm's region (its adcode, else its region name), from AMap's weather search.
 */
class WeatherActivity : AppCompatActivity(), WeatherSearch.OnWeatherSearchListener {
    private lateinit var binding: ActivityWeatherBinding
    private val mAdapter = WeatherForecastAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weather)
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = "天气预报"
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = mAdapter
        // Shown while the list has no rows, which includes when the unit request fails or the
        // search never starts.
        mAdapter.setEmptyView(R.layout.empty_layout)
        lifecycleScope.launch {
            RxHttp.postJson("/ia/unit/get")
                .toFlowResponse<AboutEnterpriseBean>()
                .catch {}
                .collect {
                    // A unit with neither region nor regionAddr ends here, and no search is made.
                    val city = it.region ?: it.regionAddr ?: return@collect
                    val search = WeatherSearch(this@WeatherActivity)
                    search.setOnWeatherSearchListener(this@WeatherActivity)
                    // Only the forecast type is asked for, so the live-weather callback has
                    // nothing to handle.
                    search.query = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_FORECAST)
                    search.searchWeatherAsyn()
                }
        }
    }

    /**
     * Left empty because only forecast queries are sent.
     */
    override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rCode: Int) {}

    override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, rCode: Int) {
        // rCode is not checked. A failed search or missing result passes null to setList.
        mAdapter.setList(result?.forecastResult?.weatherForecast)
    }
}
