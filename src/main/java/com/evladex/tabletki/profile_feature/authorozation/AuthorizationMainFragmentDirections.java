/*
 * An empty holder; this destination defines no outgoing navigation actions.
 */
package com.evladex.tabletki.profile_feature.authorozation;

public class AuthorizationMainFragmentDirections {
}
