/*
 * A tagged union holding either a LogicalPixel or a ModelScale. The private byte _index records
 * which one is held (0 for a pixel, 1 for a scale), and value holds the instance. Only the two
 * public constructors set the tag. Callers branch with match or with the is and as accessors.
 */
package ru.alneria.sdk.map

class ModelSize private constructor (
    
    
    @Suppress("UNCHECKED_CAST")
    val value: Any?,
    private val _index: Byte
) {
    constructor(logicalPixel: LogicalPixel) : this( logicalPixel, 0);
    constructor(scale: ModelScale) : this( scale, 1);
    
    
    
    
    /**
     * Calls only the handler for the stored variant and returns its result. An index other than 0
     * or 1 throws.
     */
    fun <T> match(logicalPixel: (LogicalPixel) -> T, scale: (ModelScale) -> T): T {
        @Suppress("UNCHECKED_CAST")
        return when (this._index) {
            0.toByte() -> logicalPixel(this.value as LogicalPixel)
            1.toByte() -> scale(this.value as ModelScale)
            else -> throw RuntimeException("Invalid variant index")
        }
    }

    
    @get:JvmName("isLogicalPixel")
    val isLogicalPixel: Boolean
        get() = _index == (0.toByte())

    
    
    /**
     * Returns null when the size holds a scale, so it is safe to call without checking
     * isLogicalPixel first.
     */
    val asLogicalPixel: LogicalPixel?
        get() = if (_index == (0.toByte())) value as LogicalPixel else null

    
    @get:JvmName("isScale")
    val isScale: Boolean
        get() = _index == (1.toByte())

    
    
    val asScale: ModelScale?
        get() = if (_index == (1.toByte())) value as ModelScale else null

    override fun toString(): String {
        return "ModelSize(${this.value})"
    }

    override fun hashCode(): Int {
        // Mixes the tag into the hash. For example, a scale with index 1 gives 31 plus the hash of
        // value.
        return (this._index * 31.toByte()) + value.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other == null || (other !is ModelSize)) {
            false
        } else {
            // Both the tag and the value must match, so a pixel size never equals a scale size.
            this._index == other._index && this.value == other.value
        }
    }

    companion object
}
