package cc.makeblock.makeblock.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in its arguments under the property's name, so it survives
 * re-creation; defaultValue until set.
 */
class FragmentArgumentDelegate<T>(private val defaultValue: T) : ReadWriteProperty<Fragment, T> {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val args = thisRef.arguments ?: return defaultValue
        return if (args.containsKey(property.name)) args.get(property.name) as T else defaultValue
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.putSerializable(property.name, value as java.io.Serializable?)
    }
}
