/*
 * Shows AMap daily forecasts, one weather_forecast_item row per LocalDayWeatherForecast. Each row
 * has the date with a weekday name, and a line with the day weather and the day and night
 * temperatures.
 */
package com.jalrelix.buguniao.adapter

import com.amap.api.services.weather.LocalDayWeatherForecast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.jalrelix.buguniao.R
import com.jalrelix.buguniao.databinding.WeatherForecastItemBinding

class WeatherForecastAdapter: BaseQuickAdapter<LocalDayWeatherForecast, BaseDataBindingHolder<WeatherForecastItemBinding>>(R.layout.weather_forecast_item) {

    override fun convert(
        holder: BaseDataBindingHolder<WeatherForecastItemBinding>,
        item: LocalDayWeatherForecast
    ) {
        val binding =holder.dataBinding

        if (binding!=null){

            // week arrives as a string. 1 maps to 周一 through 7 to 周日, and any other value leaves
            // time unset on this bind.
            when(item.week) {
                "1" ->{ binding.time.text="${item.date} 周一"}
                "2" ->{binding.time.text="${item.date} 周二"}
                "3" ->{ binding.time.text="${item.date} 周三"}
                "4" ->{ binding.time.text="${item.date} 周四"}
                "5" ->{binding.time.text="${item.date} 周五"}
                "6" ->{ binding.time.text="${item.date} 周六"}
                "7" ->{binding.time.text="${item.date} 周日"}
            }

            // For example, 晴 with dayTemp 25 and nightTemp 15 gives 晴  25°/15°C.
            binding.temperature.text="${item.dayWeather}  ${item.dayTemp}°/${item.nightTemp}°C"
        }
    }
}
