/*
 * Declares no members, so it offers no navigation actions at all.
 */
package com.evladex.tabletki.profile_feature.dev_settings.test_marketing_data;

public class DialogTestMarketingPageDirections {
}
