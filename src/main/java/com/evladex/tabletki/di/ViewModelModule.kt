/*
 * Registers Koin view model definitions for the app's screens, each keyed by its own class. Most
 * entries hand the resolving Koin scope and the caller's parameters to a per-screen definition.
 * That definition is called directly, through instance, or through factory. A few entries build
 * the view model in place and take their dependencies from the scope. MainApp.createAppModule
 * turns the application object into the receiver that builds the module.
 */
package com.evladex.tabletki.di

import com.evladex.tabletki.profile_feature.favorite_shops.FavoriteShopsViewModel

import android.content.Context
import com.evladex.tabletki.MainApp
import com.evladex.tabletki.base.CardReviewViewModel
import com.evladex.tabletki.alarm_feature.alarm_activity.AlarmViewModel
import com.evladex.tabletki.alarm_feature.medication_reminders.MedicationRemindersViewModel
import com.evladex.tabletki.alarm_feature.medication_reminders.calendar.CalendarViewModel
import com.evladex.tabletki.alarm_feature.medication_reminders.search.MedicationSearchViewModel
import com.evladex.tabletki.alarm_feature.medication_reminders.treatment.MedicationTreatmentViewModel
import com.evladex.tabletki.basket_feature.basket.BasketViewModel
import com.evladex.tabletki.basket_feature.delivery.DeliveryViewModel
import com.evladex.tabletki.basket_feature.order.OrderViewModel
import com.evladex.tabletki.basket_feature.order.verification.VerificationViewModel
import com.evladex.tabletki.basket_feature.search.SearchInPharmacyViewModel
import com.evladex.tabletki.card_product_feature.a_plus.APlusViewModel
import com.evladex.tabletki.card_product_feature.card_preview.CardPreviewViewModel
import com.evladex.tabletki.card_product_feature.card_product.CardProductViewModel
import com.evladex.tabletki.catalog_feature.base_block.BaseBlockViewModel
import com.evladex.tabletki.catalog_feature.base_data.BaseDataViewModel
import com.evladex.tabletki.catalog_feature.category.CategoryViewModel
import com.evladex.tabletki.catalog_feature.custom_list.CustomListViewModel
import com.evladex.tabletki.catalog_feature.search.GlobalSearchViewModel
import com.evladex.tabletki.catalog_feature.search_result.SearchResultViewModel
import com.evladex.tabletki.catalog_feature.social_programs.SocialProgramsViewModel
import com.evladex.tabletki.dialogs.get_help.GetHelpViewModel
import com.evladex.tabletki.dialogs.notify_when_appears.NotifyWhenAppearsViewModel
import com.evladex.tabletki.dialogs.order_alert.OrderAlertViewModel
import com.evladex.tabletki.home_feature.defectives.DefectivesViewModel
import com.evladex.tabletki.home_feature.home.HomeViewModel
import com.evladex.tabletki.home_feature.promotions.PromotionsViewModel
import com.evladex.tabletki.main.MainViewModel
import com.evladex.tabletki.offline.OfflineMainViewModel
import com.evladex.tabletki.offline.favorite_products.FavoriteProductsViewModel
import com.evladex.tabletki.product_filter_feature.FilterViewModel
import com.evladex.tabletki.profile_feature.authorozation.AuthorizationViewModel
import com.evladex.tabletki.profile_feature.custom_list.CustomListMenuViewModel
import com.evladex.tabletki.profile_feature.dev_settings.DevSettingsViewModel
import com.evladex.tabletki.profile_feature.dev_settings.test_marketing_data.TestMarketingDataViewModel
import com.evladex.tabletki.profile_feature.profile.ProfileViewModel
import com.evladex.tabletki.profile_feature.profile_main.ProfileMainViewModel
import com.evladex.tabletki.profile_feature.reservation.ReservationViewModel
import com.evladex.tabletki.profile_feature.reservation.details.ReservationDetailsViewModel
import com.evladex.tabletki.profile_feature.reservation.repeat.RepeatReservationViewModel
import com.evladex.tabletki.profile_feature.reservation.review.OrderReviewViewModel
import com.evladex.tabletki.profile_feature.settings.SettingsViewModel
import com.evladex.tabletki.profile_feature.statistics.StatisticsViewModel
import com.evladex.tabletki.profile_feature.update_data.ProfileDefaultDialogViewModel
import com.evladex.tabletki.tutorial.TutorialViewModel
import com.evladex.tabletki.where_is_feature.about_shop.AboutShopViewModel
import com.evladex.tabletki.where_is_feature.chose_quantity_sku.ChoseQuantitySkuViewModel
import com.evladex.tabletki.where_is_feature.compare_prices.ComparePricesViewModel
import com.evladex.tabletki.where_is_feature.default_filters.DefaultFiltersViewModel
import com.evladex.tabletki.where_is_feature.dialog_map.MapWhereIsDialogViewModel
import com.evladex.tabletki.where_is_feature.modifier.ModifierViewModel
import com.evladex.tabletki.where_is_feature.set_address.SetAddressViewModel
import com.evladex.tabletki.where_is_feature.set_city.SetCityViewModel
import com.evladex.tabletki.where_is_feature.shopping_list.ShoppingListViewModel
import com.evladex.tabletki.where_is_feature.shopping_list.search.SearchViewModel
import com.evladex.tabletki.where_is_feature.where_is.WhereIsViewModel
import com.evladex.tabletki.where_is_feature.where_is.dialog.WhereIsDialogViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Builds the Koin module of screen view models. Every definition is lazy: nothing here is created
 * until a screen asks for it, so the order of entries has no effect. Each lookup is resolved by
 * type only when that view model is created. If no loaded module provides the type, creation fails
 * at that moment, not when this module loads. The receiver Context is captured by the
 * WhereIsViewModel factory, so it stays referenced for as long as this module is loaded.
 */
fun Context.appModule(): Module = module {
    // Inside each viewModel lambda, this is the Koin Scope doing the lookup and it is the
    // ParametersHolder the screen passed, which is empty when none were given. Anything the
    // definition resolves from that scope must be declared in some loaded module.
    viewModel { MainViewModelDefinition(this, it) }

    // A viewModel lambda runs once for each ViewModelStore owner that asks for the type. Android
    // keeps the result across configuration changes, so a rotated screen does not run this lambda
    // again.
    viewModel { ShoppingListViewModelDefinition(this, it) }

    // This SearchViewModel is the shopping list search from where_is_feature, not the catalog
    // GlobalSearchViewModel registered further down. Koin tells them apart by their distinct
    // classes.
    viewModel { SearchViewModelDefinition.instance(this, it) }

    // FilterViewModel comes from product_filter_feature. The DefaultFiltersViewModel a few entries
    // below is a separate where_is_feature class with its own definition.
    viewModel { FilterViewModelDefinition(this, it) }

    // The only factory that needs the context this module was built for
    viewModel { WhereIsViewModelDefinition(this@appModule)(this, it) }

    // These four Factory objects are reached through a factory function instead of being invoked.
    // It is called with the same scope and parameters pair as the other definitions.
    viewModel { SetCityViewModelFactory.factory(this, it) }

    viewModel { SetAddressViewModelFactory.factory(this, it) }

    viewModel { DefaultFiltersViewModelFactory.factory(this, it) }

    viewModel { AboutShopViewModelFactory.factory(this, it) }

    // MapWhereIsDialogViewModel from dialog_map and the WhereIsDialogViewModel registered further
    // down are two different classes. Each screen gets only the one its type names.
    viewModel { MapWhereIsDialogViewModelDefinition(this, it) }

    viewModel { CardProductViewModelDefinition(this, it) }

    viewModel { CategoryViewModelDefinition(this, it) }

    viewModel { ChoseQuantitySkuViewModelDefinition(this, it) }

    // ProfileMainViewModel from profile_main and ProfileViewModel from profile are separate types.
    // A lookup for one never returns the other.
    viewModel { ProfileMainViewModelDefinition(this, it) }

    viewModel { AuthorizationViewModelDefinition(this, it) }

    viewModel { ProfileDefaultDialogViewModelDefinition(this, it) }

    viewModel { ProfileViewModelDefinition(this, it) }

    // Each definition object calls its view model's whole constructor. A class that gains a
    // parameter needs it added in its definition, or that definition no longer compiles.
    viewModel { OfflineMainViewModelDefinition(this, it) }

    viewModel { BasketViewModelDefinition(this, it) }

    // The entries that call instance pass the same scope and parameters pair as the invoked ones.
    // Only the entry point on the definition object differs.
    viewModel { OrderViewModelDefinition.instance(this, it) }

    viewModel { ReservationViewModelDefinition.instance(this, it) }

    viewModel { ReservationDetailsViewModelDefinition.instance(this, it) }

    // GlobalSearchViewModel is the catalog search, distinct from the shopping list SearchViewModel
    // above. Any screen resolving either must name the exact class.
    viewModel { GlobalSearchViewModelDefinition.instance(this, it) }

    viewModel { BaseDataViewModelDefinition.instance(this, it) }

    viewModel { SearchInPharmacyViewModelDefinition.instance(this, it) }

    viewModel { SettingsViewModelDefinition.instance(this, it) }

    viewModel { RepeatReservationViewModelDefinition.instance(this, it) }

    viewModel { DefectivesViewModelDefinition.instance(this, it) }

    // CustomListMenuViewModel from profile_feature is not the catalog CustomListViewModel
    // registered later. Both must stay registered for their screens to resolve.
    viewModel { CustomListMenuViewModelDefinition.instance(this, it) }

    viewModel { StatisticsViewModelDefinition.instance(this, it) }

    viewModel { PromotionsViewModelDefinition.instance(this, it) }

    // From here down, each definition is invoked directly with the scope and parameters.
    viewModel { HomeViewModelDefinition(this, it) }

    viewModel { OrderReviewViewModelDefinition(this, it) }

    viewModel { WhereIsDialogViewModelDefinition(this, it) }

    viewModel { BaseBlockViewModelDefinition(this, it) }

    viewModel { SocialProgramsViewModelDefinition(this, it) }

    viewModel { CardPreviewViewModelDefinition(this, it) }

    viewModel { MedicationSearchViewModelDefinition(this, it) }

    viewModel { MedicationTreatmentViewModelDefinition(this, it) }

    viewModel { MedicationRemindersViewModelDefinition(this, it) }

    // AlarmViewModel comes from the alarm_activity package. Like its neighbours, it is created
    // only when its type is looked up.
    viewModel { AlarmViewModelDefinition(this, it) }

    viewModel { CalendarViewModelDefinition(this, it) }

    viewModel { CustomListViewModelDefinition(this, it) }

    viewModel { ComparePricesViewModelDefinition(this, it) }

    viewModel { ModifierViewModelDefinition(this, it) }

    // TestMarketingDataViewModel and DevSettingsViewModel, both under dev_settings, are registered
    // with no condition. Any screen can resolve them whenever this module is loaded.
    viewModel { TestMarketingDataViewModelDefinition(this, it) }

    viewModel { VerificationViewModelDefinition(this, it) }

    viewModel { TutorialViewModelDefinition(this, it) }

    viewModel { DeliveryViewModelDefinition(this, it) }

    viewModel { NotifyWhenAppearsViewModelDefinition(this, it) }

    viewModel { OrderAlertViewModelDefinition(this, it) }

    viewModel { DevSettingsViewModelDefinition(this, it) }

    viewModel { SearchResultViewModelDefinition(this, it) }

    viewModel { GetHelpViewModelDefinition(this, it) }

    // APlusViewModel is the last entry that goes through a definition. The three below build their
    // view models directly in the lambda.
    viewModel { APlusViewModelDefinition(this, it) }

    // Resolved by the card and statistics screens; it takes no dependency.
    viewModel { CardReviewViewModel() }

    // The favourite pharmacies list (profile and offline tabs)
    viewModel { FavoriteShopsViewModel(get(), get(), get()) }

    // The saved products tab of the offline screen
    viewModel { FavoriteProductsViewModel(get(), get(), get(), get()) }
}

/**
 * appModule is an extension on Context, and this function calls it on a MainApp. The context
 * WhereIsViewModelDefinition captures is therefore this application object, which lives as long as
 * the process.
 */
fun MainApp.createAppModule(): Module {
    // Hands appModule the MainApp itself; a plain this inside a module{} would be the Module.
    return this.appModule()
}
