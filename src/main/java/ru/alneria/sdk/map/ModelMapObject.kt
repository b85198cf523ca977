/*
 * Wraps a native 3D model map object. Each property getter and setter goes straight to a private
 * JNI function on the native object held by SimpleMapObject, so no value is kept on the Kotlin
 * side. The secondary constructor has native code build the object from ModelMapObjectOptions and
 * hands the returned pointer to the primary constructor.
 */
package ru.alneria.sdk.map

import kotlin.jvm.JvmStatic
import ru.alneria.sdk.geometry.GeoPointWithElevation

class ModelMapObject(nativePtr: Long) : SimpleMapObject(nativePtr) {
    
    var position: GeoPointWithElevation
        get() = _position()
        set(value) {
            _setPosition(value)
        }
    external private fun _position(): GeoPointWithElevation
    external private fun _setPosition(value: GeoPointWithElevation)

    
    /**
     * Null is passed straight to native code, both when reading and when setting.
     */
    var modelData: ModelData?
        get() = _modelData()
        set(value) {
            _setModelData(value)
        }
    external private fun _modelData(): ModelData?
    external private fun _setModelData(value: ModelData?)

    
    var opacity: Opacity
        get() = _opacity()
        set(value) {
            _setOpacity(value)
        }
    external private fun _opacity(): Opacity
    external private fun _setOpacity(value: Opacity)

    
    var size: ModelSize
        get() = _size()
        set(value) {
            _setSize(value)
        }
    external private fun _size(): ModelSize
    external private fun _setSize(value: ModelSize)

    
    /**
     * Nullable, like modelData; null is sent to native code as is.
     */
    var mapDirection: MapDirection?
        get() = _mapDirection()
        set(value) {
            _setMapDirection(value)
        }
    external private fun _mapDirection(): MapDirection?
    external private fun _setMapDirection(value: MapDirection?)

    
    
    /**
     * Read-only: there is no setter, and each read asks native code again.
     */
    val animationSettings: AnimationSettings
        get() = _animationSettings()
    external private fun _animationSettings(): AnimationSettings

    
    
    
    
    
    
    /**
     * Native code turns the options into a pointer before SimpleMapObject is initialised with it.
     */
    constructor (options: ModelMapObjectOptions) : this (_constructor(options))
    
    companion object {
        @JvmStatic external private fun _constructor(options: ModelMapObjectOptions): Long
    }
}
