/*
 * Runs a one-second countdown and shows the remaining time in the binding's countdown view. The
 * flow body hands its collector to CountDownFlow, whose emits and delays run on the IO dispatcher
 * because of flowOn. CountDownCollector then receives each emitted index in the caller's context
 * and turns it into remaining seconds for display.
 */
package com.galtetec.fragment

import com.gartelix.galtetec.databinding.FragmentVipTab1Binding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CountDownCoroutine(
    private val countDownTime: Int,
    private val fragment: Tab1VipFragment,
    private val binding: FragmentVipTab1Binding
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
         flow {
            CountDownFlow(countDownTime).count(this)
        }.flowOn(Dispatchers.IO).collect(CountDownCollector(fragment, countDownTime, binding))
    }

    class CountDownFlow(private val countDownTime: Int) {
        suspend fun count(collector: FlowCollector<Int>) {
            // Emits countDownTime values, 0 through countDownTime - 1. A zero or negative time
            // emits nothing, and the smallest remainder ever shown is 1, not 0.
            for (i in 0 until countDownTime) {
                collector.emit(i)
                delay(1000L)
            }
        }
    }

    class CountDownCollector(
        val fragment: Tab1VipFragment,
        val countDownTime: Int,
        val binding: FragmentVipTab1Binding
    ) : FlowCollector<Int> {
        override suspend fun emit(value: Int) {
            // For example, countDownTime 3725 and value 0 give 3725 seconds, shown as 01, 02, 05;
            // a single digit gets a leading zero, and hours above 99 keep all their digits.
            val secondsLeft = this.countDownTime - value
            // Remaining seconds shown as two-digit hours, minutes and seconds
            binding.countDownView.setTime(
                arrayListOf(
                    (secondsLeft / 3600).toString().let { if (it.length == 1) "0$it" else it },
                    (secondsLeft % 3600 / 60).toString().let { if (it.length == 1) "0$it" else it },
                    (secondsLeft % 60).toString().let { if (it.length == 1) "0$it" else it })
            )
        }
    }
}
