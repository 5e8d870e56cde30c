/*
 * Hands out one-byte indices in a cycle and keeps one object per index until it is taken, once.
 * Its state is shared process-wide through this singleton.
 */
package com.cyvizo.common.instruction

object IndexPool {

    @JvmField
    val instance = this

    private val MIN_INDEX = 32

    private val MAX_INDEX = 128

    private var currentIndex: Int = 0

    private val indexMap = HashMap<Int, Any>(10)

    init {
        currentIndex = MIN_INDEX
    }

    fun put(index: Byte, obj: Any) {
        // Only -1 is rejected. Any other byte is accepted, including one already stored, and its
        // earlier object is overwritten.
        if (index == (-1).toByte()) {
            throw RuntimeException("会出现index用完了的情况吗")
        }
        indexMap.put(index.toInt(), obj)
    }

    /**
     * Returns the stored object and removes it, or returns null when nothing is stored under the
     * index.
     */
    fun take(index: Byte): Any? {
        var obj: Any? = null
        if (indexMap.containsKey(index.toInt())) {
            obj = indexMap[index.toInt()]!!
            indexMap.remove(index.toInt())
        }
        return obj
    }

    fun nextIndex(): Byte {
        // currentIndex is incremented before use, so the first value is 33. Values run from 33 to
        // 128 and then restart at 32.
        ++currentIndex
        if (currentIndex > MAX_INDEX) {
            currentIndex = MIN_INDEX
        }
        return currentIndex.toByte()
    }

    fun clear() {
        indexMap.clear()
    }
}
