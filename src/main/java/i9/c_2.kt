/*
 * Companion a_2 reads e9.b_2.a.b() once, then forwards every a() call to it.
 */
package i9

abstract class c_2 {
    abstract fun a(): Int

    companion object a_2 : c_2() {
        private val a = e9.b_2.a.b()
        override fun a(): Int = a.a()
    }
}
