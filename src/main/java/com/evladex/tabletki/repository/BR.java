/*
 * Declares a public class BR with no fields, constants or methods.
 */
package com.evladex.tabletki.repository;

public class BR {
}
