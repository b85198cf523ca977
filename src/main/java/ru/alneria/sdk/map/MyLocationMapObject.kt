/*
 * Exposes two read-only values of a native map object, its animation settings and its attributes.
 * Each one is fetched again from native code through JNI on every read.
 */
package ru.alneria.sdk.map

class MyLocationMapObject(nativePtr: Long) : MapObject(nativePtr) {
    
    
    
    val animationSettings: AnimationSettings
        get() = _animationSettings()
    external private fun _animationSettings(): AnimationSettings

    
    
    
    
    val objectAttributes: Attributes
        get() = _objectAttributes()
    external private fun _objectAttributes(): Attributes

    
    
    companion object
}
