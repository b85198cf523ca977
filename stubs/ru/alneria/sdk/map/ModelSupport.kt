// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the SDK pieces of the project (ModelMapObject.kt, Models.kt, MyLocationMapObject.kt) name.
package ru.alneria.sdk.map

import ru.alneria.sdk.Context

/** The bytes of a 3D model. */
class ModelData internal constructor(val bytes: ByteArray)

interface ModelDataLoader {
    fun load(): ByteArray
}

object MapGlobal {
    fun createModelData(context: Context, loader: ModelDataLoader): ModelData = ModelData(loader.load())
}

class AnimationSettings

class Attributes
