package com.evladex.tabletki.product_filter_feature;

/**
 * This module declares no ids here. Field names by id live in DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
}
