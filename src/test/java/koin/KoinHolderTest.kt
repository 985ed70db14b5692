/*
 * Starting KoinHolder a second time is expected to throw KoinAppAlreadyStartedException and leave
 * the first application's Koin as the one getKoin returns.
 */
package koin

import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

class KoinHolderTest {
    @Test
    fun secondStartThrowsAndKeepsTheFirst() {
        val first = KoinApplication.init()
        KoinHolder.start(first)
        assertThrows(KoinAppAlreadyStartedException::class.java) { KoinHolder.start(KoinApplication.init()) }
        assertSame(first.koin, KoinHolder.getKoin())
    }
}
