// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls; nothing is drawn. This file: the base of the SDK's objects (no native side here).
package ru.alneria.sdk

open class NativeObject(protected val _nativePtr: Long) : AutoCloseable {
    override fun close() {}
}
