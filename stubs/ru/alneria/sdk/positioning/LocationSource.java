// Stand-in for the map SDK (ru.alneria.sdk): the real one is a native map renderer that can't be had here.
// Only what the app calls. A source of the device's position for the map.
package ru.alneria.sdk.positioning;

public interface LocationSource {
}
