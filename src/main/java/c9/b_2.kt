/*
 * A two-step resume for b_2 whose progress lives in f: 0 before start, 1 after the first call, 2
 * once finished; any later call throws.
 */
package c9

import b9.d_2
import d9.g_2
import app.browser.r5_2
import h9.p_2

class b_2(
    @JvmField val g: d_2,
    completion: d_2,
    @JvmField val h: p_2?,
    @JvmField val i: Any?
) : g_2(completion) {
    @JvmField
    var f: Int = 0

    // First resume runs the wrapped function, the second one passes its result through.
    override fun g(o: Any?): Any? {
        var result = o
        val f = this.f
        if (f != 0) {
            if (f != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.f = 2
            r5_2.b(result)
        } else {
            this.f = 1
            r5_2.b(result)
            // h must be set before the first call, because casting a null h throws.
            result = (h as p_2).d(i, this)
        }
        return result
    }
}
