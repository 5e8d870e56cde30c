/*
 * Provides a process-wide event bus built on one shared subject. post wraps an event with its
 * runtime class, and send wraps a value with a string key. Each subscriber filters the shared
 * stream by class or by key, unwraps the value and passes it to its callback. A subscriber sees
 * only events emitted after it subscribes, and delivery continues until the returned Disposable is
 * disposed.
 */
package com.cyvizo.common.util

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

object RxBus {
    /**
     * Serializing the subject lets post and send be called from several threads without
     * interleaving onNext calls.
     */
    private val busSubject: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) {
        busSubject.onNext(WrapBus(null, event, event.javaClass))
    }

    fun send(key: String, value: Any? = Any()) {
        // A null value is replaced by a new Any, so key subscribers never receive null; the
        // default argument is also a bare Any.
        busSubject.onNext(WrapBus(key, value ?: Any(), null))
    }

    fun <T : Any> subscribeToType(eventClass: Class<T>, onNext: (T) -> Unit): Disposable {
        return busSubject
            .filter(ClassEventFilter(eventClass))
            .map(WrapBusUnwrapper<T>())
            .subscribe(ClassEventConsumer(onNext))
    }
    fun <T : Any> subscribeToKey(key: String, onNext: (T) -> Unit): Disposable {
        return busSubject
            .filter(KeyEventFilter(key))
            .map(KeyEventUnwrapper<T>())
            .subscribe(KeyEventConsumer(onNext))
    }

    /**
     * post leaves key null and send leaves clazz null, so each wrapped event can match only class
     * filters or only key filters, never both.
     */
    private data class WrapBus<T>(val key: String?, val value: T, val clazz: Class<T>?)

    private class ClassEventFilter(private val eventClass: Class<*>) : Predicate<Any> {
        override fun test(event: Any): Boolean {
            // The class must match exactly: posting an ArrayList does not reach a subscriber
            // registered for List::class.java.
            return event is WrapBus<*> && event.clazz == eventClass
        }
    }

    private class WrapBusUnwrapper<T : Any> : Function<Any, T> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(event: Any): T {
            return (event as WrapBus<T>).value
        }
    }

    private class ClassEventConsumer<T : Any>(private val onNext: (T) -> Unit) : Consumer<T> {
        override fun accept(event: T) {
            onNext(event)
        }
    }


    private class KeyEventFilter(private val key: String) : Predicate<Any> {
        override fun test(event: Any): Boolean {
            return event is WrapBus<*> && event.key == key
        }
    }

    private class KeyEventUnwrapper<T : Any> : Function<Any, T> {
        @Suppress("UNCHECKED_CAST")
        override fun apply(event: Any): T {
            return (event as WrapBus<T>).value
        }
    }

    private class KeyEventConsumer<T : Any>(private val onNext: (T) -> Unit) : Consumer<T> {
        override fun accept(event: T) {
            onNext(event)
        }
    }
}
