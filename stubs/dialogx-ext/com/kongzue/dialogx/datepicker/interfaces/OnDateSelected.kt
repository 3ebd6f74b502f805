package com.kongzue.dialogx.datepicker.interfaces

/** Stand-in for DialogX CalendarDialog's OnDateSelected: one date, month 1-based. */
abstract class OnDateSelected {
    abstract fun onSelect(text: String, year: Int, month: Int, day: Int)
}

/** Stand-in for DialogX CalendarDialog's OnMultiDateSelected: a start and an end date, months 1-based. */
abstract class OnMultiDateSelected {
    abstract fun onSelect(
        startText: String, endText: String,
        startYear: Int, startMonth: Int, startDay: Int,
        endYear: Int, endMonth: Int, endDay: Int
    )
}
