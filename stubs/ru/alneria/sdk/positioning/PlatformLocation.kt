// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls.
package ru.alneria.sdk.positioning

import ru.alneria.sdk.Context

/** Makes [source] the position source of the SDK's [context] (read by its my-location objects). */
fun registerPlatformLocationSource(context: Context, source: LocationSource) {
    context.locationSource = source
}
