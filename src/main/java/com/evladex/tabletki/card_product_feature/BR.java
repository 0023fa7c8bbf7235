package com.evladex.tabletki.card_product_feature;

/**
 * Declares no members, so it defines no ids of its own.
 */
public class BR {
}
