package com.gartelix.galtetec.utils

import com.galtetec.fragment.OnPermissionResultLambda
import kotlin.jvm.functions.Function2

class BooleanResultCallback(
    private val successAction: OnPermissionResultLambda?
) : Function2<Number, Boolean, Unit> {
    /**
     * The number argument is dropped; a null action makes this a no-op.
     */
    override fun invoke(p1: Number, p2: Boolean) {
        successAction?.invoke(p2)
    }
}
