/*
 * Declares an empty class with no members or behavior.
 */
package com.cyvizo.common.ui.wifi

class WiFiPlaceholder
