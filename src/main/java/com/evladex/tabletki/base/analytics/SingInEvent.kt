/*
 * Defines an analytics event that hands its action and label to AnalyticsDomain, with a nested
 * three-value TYPE enum.
 */
package com.evladex.tabletki.base.analytics

class SingInEvent(eventAction:  AnalyticsEvents, eventLabel: String) : AnalyticsDomain(eventAction, eventLabel) {

    enum class TYPE{
        Google, Facebook, Website
    }
}
