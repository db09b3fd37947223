package com.dalnedor.android.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Dates as the SDK's screens show them. */
object Dates {
    @JvmStatic
    fun getStringFromDate(millis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))

    @JvmStatic
    fun getStringFromDate(date: Date, pattern: String): String = getStringFromDate(date.time, pattern)

    /** With utc the calendar's instant is shown in UTC, else in the calendar's own time zone. */
    @JvmStatic
    fun getStringFromCalendar(calendar: Calendar, pattern: String, utc: Boolean): String =
        SimpleDateFormat(pattern, Locale.getDefault()).apply {
            timeZone = if (utc) TimeZone.getTimeZone("UTC") else calendar.timeZone
        }.format(calendar.time)
}
