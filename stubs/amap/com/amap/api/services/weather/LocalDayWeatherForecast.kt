package com.amap.api.services.weather

/** Stand-in for AMap's LocalDayWeatherForecast (AMap's weather comes from AMap's servers, out of reach here): one day's forecast. */
class LocalDayWeatherForecast(val date: String?, val week: String?, val dayWeather: String?, val dayTemp: String?, val nightTemp: String?)
