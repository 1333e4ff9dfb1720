/*
 * Checks that an EventBus subscriber typed to TestEventType receives only the events of that type,
 * in firing order.
 */
package com.alrabex.event

import com.alrabex.center.ISDKEventType
import com.alrabex.center.TestEventType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class EventBusTest {
    @Test
    fun subscriberGetsTheEventsOfItsType() = runBlocking {
        val bus = EventBus()
        val received = mutableListOf<TestEventType>()
        val subscriber = launch { bus.subscribe<TestEventType> { received += it } }
        // The delays let the launched subscriber register and each event arrive before the next
        // step. The subscription never ends by itself, so it is cancelled to let runBlocking
        // return.
        delay(100)
        for (event in listOf(TestEventType(1), object : ISDKEventType { override val id = 2 }, TestEventType(3))) {
            bus.fire(event)
            delay(100)
        }
        subscriber.cancel()
        assertEquals(listOf(TestEventType(1), TestEventType(3)), received)
    }
}
