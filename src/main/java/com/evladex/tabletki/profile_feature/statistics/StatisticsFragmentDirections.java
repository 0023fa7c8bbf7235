/*
 * Declares a public class StatisticsFragmentDirections with no members or behaviour.
 */
package com.evladex.tabletki.profile_feature.statistics;

public class StatisticsFragmentDirections {
}
