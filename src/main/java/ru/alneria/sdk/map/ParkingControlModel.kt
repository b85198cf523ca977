/*
 * Binds a native control model to a Map. The constructor gets a native pointer for the given map,
 * and the enabled state is read from native code either as a single value or as a StatefulChannel.
 */
package ru.alneria.sdk.map

import kotlin.jvm.JvmStatic
import ru.alneria.sdk.NativeObject
import ru.alneria.sdk.StatefulChannel

class ParkingControlModel(nativePtr: Long) : NativeObject(nativePtr) {
    
    /**
     * Channel form of the enabled state, for following changes; isEnabled returns only the current
     * value.
     */
    val isEnabledChannel: StatefulChannel<Boolean>
        get() = _isEnabledChannel()
    external private fun _isEnabledChannel(): StatefulChannel<Boolean>

    
    val isEnabled: Boolean
        get() = _isEnabled()
    external private fun _isEnabled(): Boolean

    
    constructor (map: Map) : this (_constructor(map))
    
    /**
     * Runs in native code and takes no arguments.
     */
    external fun toggleParkingsVisibility()
    
    companion object {
        @JvmStatic external private fun _constructor(map: Map): Long
    }
}
