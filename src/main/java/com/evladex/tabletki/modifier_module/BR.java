/*
 * Declares an empty public class with no fields or methods.
 */
package com.evladex.tabletki.modifier_module;

public class BR {
}
