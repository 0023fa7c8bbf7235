/*
 * Captcha data, holding a url and an html string.
 */
package com.evladex.tabletki.core.domain

data class CaptchaDomain(val url: String, val html: String)
