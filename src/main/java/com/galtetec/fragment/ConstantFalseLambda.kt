/*
 * A shared, stateless callback that always returns false when invoked.
 */
package com.galtetec.fragment

object ConstantFalseLambda : () -> Boolean {
    override fun invoke() = false
}
