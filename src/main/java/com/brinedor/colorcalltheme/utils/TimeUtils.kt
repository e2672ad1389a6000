/*
 * Formats a play time for display.
 */
package com.brinedor.colorcalltheme.utils

object TimeUtils {
    /** Milliseconds as "m:ss", e.g. 75000 gives "1:15". */
    fun getTimeStringWithMinutesAndSeconds(millis: Long): String {
        val seconds = millis / 1000
        // Leftover milliseconds are dropped and minutes never roll into hours: 3725000 ms gives
        // "62:05".
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }

    fun getTimeStringWithMinutesAndSeconds(millis: Int): String =
        getTimeStringWithMinutesAndSeconds(millis.toLong())
}
