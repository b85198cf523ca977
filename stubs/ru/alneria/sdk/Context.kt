// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls; nothing is drawn. This file: the SDK entry point and its context handle.
package ru.alneria.sdk

import ru.alneria.sdk.positioning.LocationSource

/** The SDK's handle, given by [DGis.initialize] and passed on to everything else. */
class Context internal constructor(val appContext: android.content.Context) {
    /** The source given to registerPlatformLocationSource, if any. */
    var locationSource: LocationSource? = null
        internal set
}

object DGis {
    internal var appContext: android.content.Context? = null

    fun initialize(appContext: android.content.Context): Context {
        val app = appContext.applicationContext ?: appContext
        this.appContext = app
        return Context(app)
    }
}

/** The application context given to [DGis.initialize]. */
val globalApplicationContext: android.content.Context
    get() = DGis.appContext ?: throw IllegalStateException("DGis.initialize has not been called")
