/*
 * Declares an empty public class with no fields or methods.
 */
package com.lorrilor.bebWtsapexp.WtsappgbNewApp.Utils;

public class Utils {
}
