/*
 * Declares an empty public class with no fields or methods.
 */
package com.evladex.tabletki.base;

public class BR {}
