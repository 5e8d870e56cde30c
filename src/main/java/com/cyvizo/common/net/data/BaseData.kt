/*
 * Generic response envelope: nullable payload T, optional message, integer code.
 */
package com.cyvizo.common.net.data

abstract class BaseData<T> {
    var data: T? = null
    var message: String? = null
    var code: Int = 101
}
