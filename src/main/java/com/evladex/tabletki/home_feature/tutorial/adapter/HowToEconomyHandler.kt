/*
 * Click callbacks for list rows: a video's URL, or an instruction's adapter index.
 */
package com.evladex.tabletki.home_feature.tutorial.adapter

interface HowToEconomyHandler {
    fun onVideoClick(url: String)
    fun onInstructionClick(adapterIndex: Int)
}
