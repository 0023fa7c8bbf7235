/*
 * Empty class in the basket feature package, with no fields or methods.
 */
package com.evladex.tabletki.basket_feature;

public class BR {
}
