/*
 * Holds an optional success handler and an optional error handler, set by chained calls before run
 * executes the block in the given scope. run then hands the result, or the failure, to at most one
 * of them.
 */
package com.welsalia.base.coroutine

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import logging.Logger

/** The outcome of a BaseViewModel.launch: its block's result goes to onSuccess, its failure to onError. */
class CoroutineLauncher<T> {
    private var success: (suspend CoroutineScope.(T) -> Unit)? = null
    private var error: (suspend CoroutineScope.(Throwable) -> Unit)? = null

    fun onSuccess(block: suspend CoroutineScope.(T) -> Unit) = apply { success = block }

    fun onError(block: suspend CoroutineScope.(Throwable) -> Unit) = apply { error = block }

    internal suspend fun run(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
        val result = try {
            scope.block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown untouched, so the scope's cancellation still propagates and
            // is never reported as an error.
            throw e
        } catch (e: Throwable) {
            // Without onError the failure is only logged.
            error?.invoke(scope, e) ?: Logger.log("launch failed: $e")
            return
        }
        success?.invoke(scope, result)
    }
}
