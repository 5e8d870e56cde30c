/*
 * Maps class names to registered service objects; looking up a name with nothing registered
 * returns a fresh logging proxy of that interface instead of failing.
 */
package com.cyvizo.servicelib

import android.util.Log

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy

object ServiceLocator {

    @JvmField
    val instance = this

    private val services = HashMap<String, Any>()

    // Stand-in for an unregistered service: every call only logs an error and returns the default
    // value of its return type (null, 0 or false).
    private fun createProxy(clazz: Class<*>): Any {
        return Proxy.newProxyInstance(
            clazz.classLoader,
            arrayOf<Class<*>>(clazz),
            ServiceNotFoundHandler
        )
    }

    fun <T> getService(clazz: Class<T>): T {
        return getServiceByName(clazz.name)
    }

    fun <T> getServiceByName(className: String): T {
        var service = services[className]
        if (service == null) {
            // Class.forName throws if the name cannot be loaded, and Proxy rejects a class that is
            // not an interface; the proxy is not cached, so each miss builds a new one.
            val serviceClass = Class.forName(className)
            service = createProxy(serviceClass)
            return service as T
        } else {
            return service as T
        }
    }

    fun <T> registerService(clazz: Class<T>, service: Any) {
        // Uses the same key as registerServiceByName with the class's name, and a later
        // registration replaces the earlier one.
        services[clazz.name] = service
    }

    fun <T> registerServiceByName(className: String, service: Any) {
        services[className] = service
    }

    private object ServiceNotFoundHandler : InvocationHandler {
        override fun invoke(obj: Any?, method: Method?, args: Array<out Any>?): Any? {
            Log.e("MakeBlock", "找不到指定的服务。。。。。。")
            val type = method?.returnType
            // A new one-element primitive array holds that type's zero value, so reading slot 0
            // returns it; for example an int return gives 0, and the proxy's equals gives false
            // and hashCode gives 0.
            return if (type == null || !type.isPrimitive || type == Void.TYPE) null
            else java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(type, 1), 0)
        }
    }
}
