package androidx.core.util

import android.util.SparseIntArray

/**
 * Returns `true` if the specified [key] is in the map.
 */
operator fun SparseIntArray.contains(key: Int): Boolean = this.indexOfKey(key) >= 0

/**
 * Returns `true` if the specified [key] is in the map.
 */
fun SparseIntArray.containsKey(key: Int): Boolean = this.indexOfKey(key) >= 0

/**
 * Returns `true` if the specified [value] is in the map.
 */
fun SparseIntArray.containsValue(value: Int): Boolean = this.indexOfValue(value) >= 0

/**
 * Performs the given [action] for each key/value entry.
 */
inline fun SparseIntArray.forEach(action: (key: Int, value: Int) -> Unit) {
    // Visits entries by index, which for SparseIntArray is ascending key order.
    for (i in 0 until size()) {
        action(keyAt(i), valueAt(i))
    }
}

/**
 * Returns the value corresponding to the given [key], or [defaultValue]
 * if such a key is not present in the map.
 */
fun SparseIntArray.getOrDefault(key: Int, defaultValue: Int): Int = get(key, defaultValue)

/**
 * Returns the value for the given [key], or the result of the [defaultValue] function if there was no entry for the [key].
 */
inline fun SparseIntArray.getOrElse(key: Int, defaultValue: () -> Int): Int {
    // Looks up the index rather than calling get(key, default), so the defaultValue lambda runs
    // only when the key is absent (negative index).
    val index = indexOfKey(key)

    return if (index >= 0) {
        valueAt(index)
    } else {
        defaultValue()
    }
}

/**
 * Returns the number of key/value pairs in the collection.
 */
val SparseIntArray.size: Int get() = size()

/**
 * Returns `true` if the map is empty.
 */
fun SparseIntArray.isEmpty(): Boolean = size() == 0

/**
 * Returns `true` if the map is not empty.
 */
fun SparseIntArray.isNotEmpty(): Boolean = size() != 0

/**
 * Returns an iterator over the keys in the map.
 */
fun SparseIntArray.keyIterator(): IntIterator {
    return object : IntIterator() {
        var index = 0

        /**
         * Returns the key at the current index, then advances. hasNext re-reads size() on every
         * call.
         */
        override fun nextInt(): Int = keyAt(index++)

        override fun hasNext(): Boolean = index < size()
    }
}

/**
 * Returns a new [SparseIntArray] with all key/value pairs from this collection and [other].
 */
operator fun SparseIntArray.plus(other: SparseIntArray): SparseIntArray {
    // Keys from other are put after this map's keys, so other's value wins on a shared key: {1=10}
    // + {1=20} gives {1=20}. The capacity is only a size hint.
    return SparseIntArray(size() + other.size()).also {
        it.putAll(this)
        it.putAll(other)
    }
}

/**
 * Puts key/value pairs of given [other] collection to this collection.
 */
fun SparseIntArray.putAll(other: SparseIntArray) {
    for (i in 0 until other.size()) {
        // put overwrites keys already present in this map.
        put(other.keyAt(i), other.valueAt(i))
    }
}

/**
 * Removes the entry for the specified key only if it is mapped to the specified value.
 * @return `true` if entry has been removed, `false` otherwise.
 */
fun SparseIntArray.remove(key: Int, value: Int): Boolean {
    // Removes only when the key exists and maps to exactly this value: with {3=7}, remove(3, 8)
    // returns false and remove(3, 7) returns true.
    val index = indexOfKey(key)
    if (index >= 0 && value == valueAt(index)) {
        removeAt(index)
        return true
    }
    return false
}

/**
 * Allows to use the index operator for storing values in the collection.
 */
operator fun SparseIntArray.set(key: Int, value: Int) = put(key, value)

/**
 * Returns an iterator over the values in the map.
 */
fun SparseIntArray.valueIterator(): IntIterator {
    return object : IntIterator() {
        var index = 0

        override fun nextInt(): Int = valueAt(index++)

        override fun hasNext(): Boolean = index < size()
    }
}
