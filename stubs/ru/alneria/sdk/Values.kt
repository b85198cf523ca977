// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls; nothing is drawn. This file: plain values (durations, files, metres, levels).
package ru.alneria.sdk

class Duration private constructor(val millis: Long) {
    companion object {
        fun ofSeconds(seconds: Long) = Duration(seconds * 1000)
        fun ofMilliseconds(milliseconds: Long) = Duration(milliseconds)
    }

    override fun toString() = "Duration(${millis}ms)"
}

/** A file given by path (the map style file). */
data class File(val path: String)

data class Meter(val value: Float)

val Float.meter: Meter
    get() = Meter(this)

/** An indoor floor; the app only ever passes null. */
data class LevelId(val value: Long)
