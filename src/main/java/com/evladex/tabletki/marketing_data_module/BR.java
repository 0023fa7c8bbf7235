/*
 * Empty class with no variable ID constants in its body.
 */
package com.evladex.tabletki.marketing_data_module;

public class BR {
}
