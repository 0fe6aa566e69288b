package unnamed

/** Kotlin's check failure under its obfuscated holder: c throws an IllegalStateException with the message. */
object vq0 {
    @JvmStatic
    fun c(message: String): Nothing = throw IllegalStateException(message)
}
