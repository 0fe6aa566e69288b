/*
 * The constructor decides which method can be used. measureLine caches the last width read from an
 * xf2 layout under a key, and emitDelta adds results from an fr into accumulated. Each method
 * casts source to its own type, so calling the other one throws ClassCastException.
 */
package unnamed

class FloatAccumulator {

    var lastKey: Int = 0
    var accumulated: Float = 0f
    val source: Any

    constructor(source: xf2) {
        this.source = source
        // A key from a non-negative line below Int.MAX_VALUE / 4 is never -1, so the first such
        // call measures instead of returning the cached 0.
        lastKey = -1
    }

    constructor(lastKey: Int, source: fr) {
        this.lastKey = lastKey
        this.source = source
    }

    fun measureLine(line: Int, includeMargins: Boolean, accumulate: Boolean, cursor: Boolean): Float {
        val layout = source as xf2
        // The cache key combines the offset with whether it lies on a line boundary and which variant is measured.
        val indentedStart = includeMargins && run {
            val lineIndex = tg0.u(layout.f, line, includeMargins)
            line == layout.f.getLineStart(lineIndex) || line == layout.f(lineIndex)
        }
        val cursorCode = if (cursor) (if (indentedStart) 0 else 1) else (if (indentedStart) 2 else 3)
        val key = line * 4 + cursorCode
        if (key == lastKey) return accumulated
        val width = if (cursor) layout.h(line, includeMargins) else layout.i(line, includeMargins)
        // Without accumulate the width is returned but not cached.
        if (accumulate) {
            lastKey = key
            accumulated = width
        }
        return width
    }

    suspend fun emitDelta(floatOffset: Float) {
        val delta = (source as fr).f(floatOffset) as Number
        accumulated += delta.toFloat()
    }
}
