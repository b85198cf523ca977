// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls; nothing is drawn. This file: value channels and futures, delivered on the caller's
// thread (the stand-in's map completes its work on the main looper).
package ru.alneria.sdk

import android.os.Handler
import android.os.Looper

open class Channel<T> {
    private val callbacks = mutableListOf<(T) -> Unit>()

    /** Calls [callback] with every value sent from now on, until the returned handle is closed. */
    open fun connect(callback: (T) -> Unit): AutoCloseable {
        synchronized(callbacks) { callbacks.add(callback) }
        return AutoCloseable { synchronized(callbacks) { callbacks.remove(callback) } }
    }

    internal open fun send(value: T) {
        for (callback in synchronized(callbacks) { callbacks.toList() }) {
            if (!isCurrent(value)) break   // a callback sent a newer value: the rest get that one only
            callback(value)
        }
    }

    internal open fun isCurrent(value: T) = true
}

/** A channel that holds its last value and gives it to each new subscriber at once. */
class StatefulChannel<T>(initial: T) : Channel<T>() {
    @Volatile
    var value: T = initial
        private set

    override fun connect(callback: (T) -> Unit): AutoCloseable {
        val connection = super.connect(callback)
        callback(value)
        return connection
    }

    override fun send(value: T) {
        this.value = value
        super.send(value)
    }

    override fun isCurrent(value: T) = this.value === value
}

/** The result of an asynchronous call: [onResult] callbacks run once it is complete. */
class Future<T> {
    private var done = false
    private var result: T? = null
    private val callbacks = mutableListOf<(T) -> Unit>()

    fun onResult(callback: (T) -> Unit) {
        val value = synchronized(this) {
            if (!done) {
                callbacks.add(callback)
                return
            }
            result
        }
        @Suppress("UNCHECKED_CAST")
        callback(value as T)
    }

    internal fun complete(value: T) {
        val pending = synchronized(this) {
            if (done) return
            done = true
            result = value
            callbacks.toList().also { callbacks.clear() }
        }
        pending.forEach { it(value) }
    }
}

/** The main looper, where the stand-in's map delivers its asynchronous results. */
internal val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
