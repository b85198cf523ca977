/*
 * Builds ModelData by wrapping raw bytes, a byte-producing function or an asset file in a
 * ModelDataLoader, which is handed to MapGlobal.createModelData.
 */
package ru.alneria.sdk.map

import ru.alneria.sdk.Context
import ru.alneria.sdk.globalApplicationContext

private fun loadFromAsset(assetName: String): ByteArray {
    // Reads the whole asset into memory. use closes the stream even if reading throws. It reads
    // through globalApplicationContext, not through the caller's context.
    return globalApplicationContext.assets.open(assetName).use {
        it.readBytes()
    }
}

/**
 * Создает 3D модель.
 */
fun createModelData(context: Context, data: ByteArray) = MapGlobal.createModelData(context, object :
    ModelDataLoader {
    override fun load() = data
})

/**
 * Создает 3D модель.
 */
fun createModelData(context: Context, loader: () -> ByteArray) = MapGlobal.createModelData(context, object :
    ModelDataLoader {
    override fun load() = loader()
})

/**
 * 3D Модель, расположенная в ассетах.
 */
fun modelDataFromAsset(context: Context, assetName: String) = createModelData(context) {
    loadFromAsset(
        assetName
    )
}
