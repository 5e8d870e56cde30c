/*
 * Empty class with no members; it only declares the type.
 */
package com.cyvizo.common.mkinstruction.makex

class MakeXReserved
