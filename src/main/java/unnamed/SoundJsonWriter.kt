/*
 * One untyped target serves three unrelated uses. c0 and H treat it as an o12 and act only while
 * enabled. playSound treats it as a Context to play a raw resource. The write methods treat it as
 * a g62 with a char array c and a write position b. Which methods work depends on what the
 * constructor received; any other cast throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.util.Log
import java.io.IOException

@OpenForSubclasses
class SoundJsonWriter (
    @JvmField public final var target: Any? = null,
    @JvmField public final var enabled: Boolean = false,
) : zc1 {
    constructor(writer: g62) : this(writer, true)

    /** A sink known by its TextSink type (a g62) is wrapped the same way. */
    constructor(sink: TextSink) : this(sink, true)

    /**
     * When enabled, remaining is dm2.d of velocity and the amount consumed by scroller.b, with
     * consumed taken as 0 while scroller.h is set. When disabled, the result wraps 0.
     */
    override suspend fun c0(previous: Long, velocity: Long): dm2 {
        var remaining = 0L
        if (enabled) {
            val scroller: o12 = target as o12
            val consumed: Long
            if (scroller.h) {
                consumed = 0L
            } else {
                consumed = scroller.b(velocity).a
            }
            remaining = dm2.d(velocity, consumed)
        }
        return dm2(remaining)
    }


    /**
     * Returns 0 when disabled or when scroller.a.b() is true. Otherwise offset passes through g,
     * d, a.e, d again and h.
     */
    override fun H(previous: Long, kind: Int, offset: Long): Long {
        if (enabled) {
            val scroller = target as o12
            if (!scroller.a.b()) {
                return scroller.h(scroller.d(scroller.a.e(scroller.d(scroller.g(offset)))))
            }
        }
        return 0L
    }

    public fun onStart() {}

    /**
     * After stop, c0 and H both return zero until enabled is set again.
     */
    public fun stop() {

        this.enabled = false
    }

    /**
     * Plays the raw sound once at volume 0.1 on both channels, preparing synchronously. Only
     * IOException is handled, by logging, resetting and releasing the player; on success the
     * player is not released here.
     */
    public fun playSound() {
        val mp = MediaPlayer()
        val attributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build()
        mp.setAudioAttributes(attributes)

        mp.setOnCompletionListener(SoundCompletionListener())

        mp.setOnErrorListener(SoundErrorListener())

        try {
            val afd =
                (target as Context).resources.openRawResourceFd(R.raw.sound)

            try {
                mp.setDataSource(
                    afd.fileDescriptor,
                    afd.startOffset,
                    afd.length
                )
            } finally {
                // Closed whether setDataSource succeeds or throws, so the descriptor is not left
                // open.
                afd.close()
            }

            mp.setVolume(0.1f, 0.1f)

            mp.prepare()
            mp.start()
        } catch (e: IOException) {
            Log.w("eg", e)
            mp.reset()
            mp.release()
        }
    }



    /**
     * The integral writers print the value in decimal through g62.s; for example, byte -5 becomes
     * the text -5.
     */
    public fun writeByte(b: Byte) {
        (target as g62).s(b.toLong().toString())
        return
    }

    /**
     * Calls writer.f with the write position and count before storing into c, then advances b past
     * the char.
     */
    public fun writeChar(value: Char) {
        val writer: g62 = target as g62
        val size: Int = writer.b
        writer.f(size, 1)
        val chars: CharArray = writer.c as CharArray
        val index: Int = writer.b
        writer.b = index + 1
        chars[index] = value
        return
    }

    public fun writeInt(i: Int) {
        (target as g62).s(i.toLong().toString())
        return
    }

    public fun writeLong(l: Long) {

        (target as g62).s(l.toString())
        return
    }

    public fun writeShort(s: Short) {
        (target as g62).s(s.toLong().toString())
        return
    }

    /**
     * The fast path reserves length + 2, writes the opening quote and copies s. For example, with
     * b at 10 and s = "ab", the quotes land at 10 and 13 and b ends at 14.
     */
    public fun writeString(s: String) {
        val writer: g62 = target as g62
        writer.f(writer.b, s.length + 2)
        val chars: CharArray = writer.c as CharArray
        val quoteIndex: Int = writer.b
        val start: Int = quoteIndex + 1
        chars[quoteIndex] = '\"'
        val length: Int = s.length
        s.toCharArray(chars, start, 0, length)
        val end: Int = length + start
        for (index in start until end) {
            val ch: Char = chars[index]
            val markers = wa2.b
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // A character needs escaping: rewrite from here on, escaping where the marker table says so.
                var position: Int = index
                // sourceIndex starts at the offset in s of the first marked char, so the prefix
                // already copied stays in place.
                for (sourceIndex in (index - start) until s.length) {
                    writer.f(position, 2)
                    val current: Char = s[sourceIndex]
                    val escapeMarkers = wa2.b
                    if (current.code < escapeMarkers.size) {
                        val marker: Byte = escapeMarkers[current.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 substitutes the string held in wa2.a for that char. Any
                            // other nonzero marker writes a backslash followed by the marker value
                            // as a char.
                            if (marker.toInt() == 1) {
                                val escaped: String = wa2.a[current.code]!!
                                writer.f(position, escaped.length)
                                escaped.toCharArray(writer.c as CharArray, position, 0, escaped.length)
                                position += escaped.length
                                writer.b = position
                                continue
                            }
                            val buffer: CharArray = writer.c as CharArray
                            buffer[position] = '\\'
                            buffer[position + 1] = marker.toInt().toChar()
                            position += 2
                            writer.b = position
                            continue
                        }
                    }
                    (writer.c as CharArray)[position] = current
                    position++
                }
                // The closing quote goes right after the last written char, and b is left just
                // past it.
                writer.f(position, 1)
                (writer.c as CharArray)[position] = '\"'
                writer.b = position + 1
                return
            }
        }
        chars[end] = '\"'
        writer.b = end + 1
        return
    }

    public fun onStop() {}


}
