package unnamed

/** The after-frame callback of the copied animation code: the ConditionSupplier its continuation keeps. */
typealias ki = ConditionSupplier
