package clicks

/**
 * The where-is shop row's click listener (ShopViewHolder passes its binding and kind 23): the merged
 * app.clicks.ClickDispatcher, whose kinds above 22 open the row's branch info.
 */
typealias ClickDispatcher = app.clicks.ClickDispatcher
