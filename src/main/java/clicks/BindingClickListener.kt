package clicks

/**
 * ShopView's info-block click listener (kind 22 with its ViewShopBinding): the merged
 * app.clicks.ClickDispatcher.
 */
typealias BindingClickListener = app.clicks.ClickDispatcher
