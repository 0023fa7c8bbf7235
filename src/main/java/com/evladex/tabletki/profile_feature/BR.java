package com.evladex.tabletki.profile_feature;

/**
 * Declares no members, so this module exposes no binding ids here.
 */
public class BR {
}
