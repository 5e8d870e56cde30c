/*
 * Holds no members, and the private constructor stops anyone from creating instances.
 */
package com.cyvizo.servicelib;

public final class ServiceLibUtils {
  private ServiceLibUtils() {
  }
}
