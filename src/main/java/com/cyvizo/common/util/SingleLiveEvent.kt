/*
 * Delivers each value set on this LiveData at most once. setValue raises a pending flag, and the
 * wrapping observer forwards a value only if it can clear that flag. As a result, an observer that
 * subscribes again does not receive the old value a second time.
 */
package com.cyvizo.common.util

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner, Observer{
            // With several observers, only the first one to clear the flag receives the value; the
            // others skip it.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    /**
     * 发布一个值为 null 的事件
     */
    @MainThread
    fun call() {
        value = null
    }
}
