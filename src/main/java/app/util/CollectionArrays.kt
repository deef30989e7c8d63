/*
 * Copies any collection into an Object array, or into a caller-supplied typed array. Both methods
 * size the first array from size, but they trust the iterator: they grow the array when more
 * elements appear and trim it when fewer do. This keeps the result correct even if the collection
 * changes while it is being copied.
 */
package app.util

import app.browser.l8_2
import app.browser.o8_2
import app.util.b2_2
import app.util.s_2

object CollectionArrays : b2_2 {
    /**
     * One shared zero-length array is returned for every empty collection.
     */
    val EMPTY_ARRAY = arrayOf<Any?>()
    override fun a(): Any {
        val flags = s_2.a
        return (l8_2.f.a() as o8_2).a()
    }

    fun Collection<*>.toArray(): Array<Any?> {
        val count = this.size
        if (count != 0) {
            val iterator = iterator()
            if (iterator.hasNext()) {
                var result = arrayOfNulls<Any>(count)
                var i = 0
                while (true) {
                    result[i++] = iterator.next()
                    if (i >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // grow by half, capped just below Int.MAX_VALUE
                        var newSize = (i * 3 + 1) ushr 1
                        // A result not larger than i means i * 3 + 1 went beyond 32 bits, so the
                        // size is capped. If the array is already at the cap, the method throws.
                        if (newSize <= i) {
                            if (i >= Int.MAX_VALUE - 2) {
                                throw OutOfMemoryError()
                            }
                            newSize = Int.MAX_VALUE - 2
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // Fewer elements arrived than size promised, so the array is trimmed to
                        // the i elements actually read.
                        return result.copyOf(i)
                    }
                }
            }
        }
        return EMPTY_ARRAY
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> Collection<*>.toArray(array: Array<T>): Array<out T> {
        val target = array as Array<Any?>
        val count = this.size
        var i = 0
        if (count == 0) {
            if (target.isNotEmpty()) {
                target[0] = null
            }
        } else {
            val iterator = iterator()
            if (iterator.hasNext()) {
                // The caller's array is filled in place when it is large enough. Otherwise a new
                // array with the same component type and size count is created by reflection.
                var result: Array<Any?> = if (count <= target.size) {
                    target
                } else {
                    java.lang.reflect.Array.newInstance(target.javaClass.componentType, count) as Array<Any?>
                }
                while (true) {
                    result[i++] = iterator.next()
                    if (i >= result.size) {
                        if (!iterator.hasNext()) {
                            return result as Array<T>
                        }
                        // grow by half, capped just below Int.MAX_VALUE
                        var newSize = (i * 3 + 1) ushr 1
                        if (newSize <= i) {
                            if (i >= Int.MAX_VALUE - 2) {
                                throw OutOfMemoryError()
                            }
                            newSize = Int.MAX_VALUE - 2
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        if (result === target) {
                            // terminate the elements inside the caller's larger array
                            target[i] = null
                            return array
                        }
                        // The result is either the newly allocated array or a grown copy, and it
                        // is trimmed to the i elements read.
                        return result.copyOf(i) as Array<T>
                    }
                }
            }
            // When the collection is empty or its iterator yields nothing, the caller's array is
            // returned with its first slot nulled.
            if (target.isNotEmpty()) {
                target[0] = null
            }
        }
        return array
    }
}
