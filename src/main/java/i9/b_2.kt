/*
 * Gives each calling thread its own lazily created java.util.Random through b().
 */
package i9

import java.util.Random

class b_2 : a_2() {
    private val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override fun b(): Random = implStorage.get()
}
