/*
 * Declares no members and carries no navigation actions or state.
 */
package com.evladex.tabletki.profile_feature.profile;

public class DeleteProfileFragmentDirections {
}
