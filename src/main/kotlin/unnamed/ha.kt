package unnamed

/** The per-frame value callback of the copied animation code: the ValueCallback its continuation keeps. */
typealias ha = ValueCallback
