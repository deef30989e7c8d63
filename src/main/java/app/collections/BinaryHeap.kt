/*
 * A min-heap kept in a growable array and ordered by compareTo; each element records its own slot
 * and owning heap, so it can be removed from any position. add appends and sifts up. removeAt
 * swaps the target with the last entry and then sifts up or down. swap keeps each element's index
 * in step with its slot. poll removes the root while holding the heap's lock.
 */
package app.collections

import app.scheduling.Scheduler

class BinaryHeap<T> where T : HeapElement, T : Comparable<in T> {

    @JvmField
    var items: Array<T?>? = null

    @Volatile
    private var size = 0

    fun isEmpty() = size == 0

    /**
     * Example: removing slot 3 of 6 moves slot 5 into it, then a comparison with parent slot 1
     * picks the direction.
     */
    fun removeAt(i: Int): T {
        var i = i
        val a = items!!
        size--
        if (i < size) {
            swap(i, size) // Move to end and bubble down
            val pi = (i - 1) / 2
            if (i > 0 && (a[i] as T).compareTo(a[pi] as T) < 0) {
                swap(i, pi)
                siftUp(pi)
            } else {
                while (true) {
                    var ci = i * 2 + 1
                    if (ci >= size) break
                    if (ci + 1 < size && (a[ci + 1] as T).compareTo(a[ci] as T) < 0) ci += 1
                    if ((a[i] as T).compareTo(a[ci] as T) <= 0) break
                    swap(i, ci)
                    i = ci
                }
            }
        }
        // The removed element is detached and its slot cleared, so the array no longer holds it.
        val result = a[size] as T
        result.setHeap(null)
        result.setIndex(-1)

        // Clear reference to removed value
        a[size] = null

        return result
    }

    fun poll(): T? =
        synchronized(this) {

            if (size > 0) removeAt(0)

            else null
        }

    /**
     * Returns null when empty: before the first add the array is null, and every removal clears
     * its vacated slot.
     */
    fun peek(): T? = items?.get(0)

    fun add(element: T) {
        // Elements must be Scheduler.HeapNode; any other type throws here.
        element as Scheduler.HeapNode
        element.setHeap(this)

        var a = items
        if (a == null)
            // Capacity starts at 4 and doubles when full; for example, a fifth add copies the
            // array to 8 slots.
            a = (arrayOfNulls<HeapElement>(4) as Array<T?>).also { this.items = it }
        else if (size >= a.size)
            a = a.copyOf(2 * size).also { this.items = it }

        val i = size
        size = i + 1
        a[i] = element
        element.index = i
        siftUp(i)
    }

    fun siftUp(last: Int) {
        var i = last
        while (i > 0) {
            val a = items!!
            val pi = (i - 1) / 2
            // Stops at an equal parent, so equal elements are never swapped.
            if ((a[pi] as T) <= (a[i] as T)) break
            swap(i, pi)
            i = pi
        }
    }

    fun swap(i: Int, j: Int) {

        val a = items!!
        val ai = a[i] as T
        val aj = a[j] as T
        a[i] = aj
        a[j] = ai
        aj.setIndex(i)
        ai.setIndex(j)
    }

}
