/*
 * Shows the user's favorite pharmacy branches in a list, with an empty-state message whose wording
 * depends on offline mode and on authorization. onCreateView takes the offline flag from
 * navigation arguments and passes it to the binding and the view model. It then builds the header
 * and empty-state text, creates an empty adapter, subscribes to the favorites LiveData and asks
 * the view model to load. Each emission switches between the empty block and the list and replaces
 * the adapter's items. The adapter calls back into this fragment to dial, open a map route, search
 * in a pharmacy, or remove a branch after a confirmation pop-up.
 */
package com.evladex.tabletki.profile_feature.favorite_shops

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.toSpannable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.CustomTypefaceSpan
import com.evladex.tabletki.base.extensions.firebaseAnalyticsLogEvent
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.repositories.OnClickDialogCallback
import com.evladex.tabletki.pop_up_feature.PopUpDefaultFragment
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.adapters.recycler_view.ProfileAdapter
import com.evladex.tabletki.profile_feature.databinding.FragmentFavoriteShopsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The adapter created in createUi receives this fragment as its listener, so every row action
 * lands in the overrides below.
 */
class FavoriteShopsFragment : BaseFragment(),
    ProfileAdapter.OnItemClickListener {

    private val viewModel: FavoriteShopsViewModel by viewModel()

    private val args: FavoriteShopsFragmentArgs by navArgs()

    /**
     * Read from the navigation arguments on each access; the same value goes to the binding, the
     * view model and the adapter, so all three agree on the mode.
     */
    val offline: Boolean
        get() = args.offline

    /**
     * When null, createUi falls back to the key_favorite_shops string for the header.
     */
    val headerTitle: String?
        get() = args.headerTitle

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFavoriteShopsBinding

    fun getLayoutResourceId(): Int = R.layout.fragment_favorite_shops

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        ActivityJob.selectBottomNav(this)
        binding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false)
        firebaseAnalyticsLogEvent(context, "My_Pharmacies")
        binding.setOffline(offline)
        viewModel.offline = offline
        // createUi must run before subscribeUi, because the observer casts binding.rv.adapter to
        // ProfileAdapter and that adapter is assigned only in createUi.
        createUi()
        subscribeUi()
        viewModel.getFavoriteShops()
        return binding.root
    }

    private fun createUi() {
        binding.header.setTitle(headerTitle ?: getString(R.string.key_favorite_shops))
        binding.header.root.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        // Three empty-state variants: offline, signed out, and signed in; in each one the leading
        // title text is drawn bold through CustomTypefaceSpan.
        if (offline) {
            val spannable = getString(R.string.favorite_shops_empty_title_offline).toSpannable()
            spannable.setSpan(
                CustomTypefaceSpan(
                    (resources.getResourceTypeName(R.font.lato)),
                    Typeface.DEFAULT_BOLD
                ),
                0,
                spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.text = spannable
            binding.tvDescription.text =
                resources.getString(R.string.favorite_shops_empty_description_offline)
        } else if (!viewModel.authorized.get()) {
            // Title and description share tvTitle, joined by a newline, and only the title part is
            // bold: with a 10-character title the span covers 0..10 and the newline and
            // description stay regular.
            val spannable =
                (getString(R.string.favorite_shops_empty_title) + "\n" + getString(R.string.favorite_shops_empty_description)).toSpannable()
            spannable.setSpan(
                CustomTypefaceSpan(
                    (resources.getResourceTypeName(R.font.lato)),
                    Typeface.DEFAULT_BOLD
                ),
                0,
                getString(R.string.favorite_shops_empty_title).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.text = spannable

            // The bold span is found with indexOf on the question text; since the question is the
            // prefix, the span runs from 0 to the question's length and the part after the newline
            // stays regular.
            val descriptionSpannable =
                (getString(R.string.favorite_shops_empty_description_question_authorized) + "\n" + getString(R.string.favorite_shops_empty_description_authorized)).toSpannable()
            descriptionSpannable.setSpan(
                CustomTypefaceSpan(
                    (resources.getResourceTypeName(R.font.lato)),
                    Typeface.DEFAULT_BOLD
                ),
                descriptionSpannable.indexOf(getString(R.string.favorite_shops_empty_description_question_authorized)),
                descriptionSpannable.indexOf(getString(R.string.favorite_shops_empty_description_question_authorized)) + getString(
                    R.string.favorite_shops_empty_description_question_authorized
                ).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvDescription.text = descriptionSpannable
            binding.executePendingBindings()
        } else {
            val spannable =
                (getString(R.string.favorite_shops_empty_title)).toSpannable()
            spannable.setSpan(
                CustomTypefaceSpan(
                    (resources.getResourceTypeName(R.font.lato)),
                    Typeface.DEFAULT_BOLD
                ),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.text = spannable

            val descriptionSpannable =
                (getString(R.string.favorite_shops_empty_description_question_authorized) + "\n" + getString(R.string.favorite_shops_empty_description_authorized)).toSpannable()
            descriptionSpannable.setSpan(
                CustomTypefaceSpan(
                    (resources.getResourceTypeName(R.font.lato)),
                    Typeface.DEFAULT_BOLD
                ),
                descriptionSpannable.indexOf(getString(R.string.favorite_shops_empty_description_question_authorized)),
                descriptionSpannable.indexOf(getString(R.string.favorite_shops_empty_description_question_authorized)) + getString(
                    R.string.favorite_shops_empty_description_question_authorized
                ).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvDescription.text = descriptionSpannable
        }

        // Starts with an empty list; items arrive only through the observer in subscribeUi.
        binding.rv.adapter =
            ProfileAdapter(arrayListOf(), this, offline = offline)
    }

    private fun subscribeUi() {
        // On each emission exactly one of the empty block and the list is visible, and the
        // adapter's contents are replaced as a whole and then fully redrawn.
        observeLiveData(viewModel.favoriteShopsLiveData) {
            binding.llEmptyList.setShow(it.isEmpty())
            binding.rv.setShow(!it.isEmpty())
            (binding.rv.adapter as ProfileAdapter).replaceItems(it)
            (binding.rv.adapter as ProfileAdapter).notifyDataSetChanged()
        }
    }

    override fun clickPhone(phoneNumber: String) {
        firebaseAnalyticsLogEvent(context, "Phone_Click", this::class.java.simpleName)
        // ACTION_DIAL only opens the dialer with the number filled in and places no call; a number
        // such as 123 becomes the URI tel:123.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    override fun clickRout(latLng: LatLngObj) {
        firebaseAnalyticsLogEvent(
            context,
            "How_To_Get_Click",
            this::class.java.simpleName
        )
        try {
            // The same coordinates are put both in the geo path and in the q query, so a map app
            // gets a point to show: 50.45, 30.52 gives geo:50.45,30.52?q=50.45,30.52.
            val mapIntent: Intent = Intent(
                Intent.ACTION_VIEW, Uri.parse(
                    "geo:${latLng.latitude},${latLng.longitude}" +
                            "?q=${latLng.latitude},${latLng.longitude}"
                )
            )
            startActivity(mapIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

    }

    override fun deleteShopFromFavorites(branchInfoDomain: BranchInfoDomain) {
        if (branchInfoDomain.id.isNullOrEmpty()) return
        // The title string comes from the card_product_feature module's resources, not this
        // module's R.
        val dialog = PopUpDefaultFragment(
            title = resources.getString(com.evladex.tabletki.card_product_feature.R.string.do_you_want_to_remove_from_my_shops),
            message = null,
            acceptText = resources.getString(R.string.delete),
            dismissText = resources.getString(R.string.cancel),
            callback = object : OnClickDialogCallback {
                override fun clickAccept(dialog: DialogFragment) {
                    firebaseAnalyticsLogEvent(
                        context,
                        "My_Pharmacy_Removing",
                        this@FavoriteShopsFragment::class.java.simpleName
                    )
                    (binding.rv.adapter as ProfileAdapter).deleteItem(branchInfoDomain)
                    // Removing the last row switches to the empty block here, because this path
                    // sets visibility itself instead of relying on the observer.
                    if ((binding.rv.adapter as ProfileAdapter).items.isEmpty()) {
                        binding.llEmptyList.setShow(true)
                        binding.rv.setShow(false)
                    }
                    viewModel.deleteShopFromFavorites(branchInfoDomain.id!!)
                    // dismissAllowingStateLoss avoids the IllegalStateException a plain dismiss
                    // throws once the fragment state has been saved.
                    dialog.dismissAllowingStateLoss()
                }
            }
        )
        // The pop-up's class name serves as the fragment tag.
        showDialogFragment(dialog, PopUpDefaultFragment::class.java.name)
    }

    override fun openSearchInPharmacy(pharmacyId: String) {
        firebaseAnalyticsLogEvent(
            context,
            "Pharmacy_Search_Click"
        )
        // The pharmacy id is passed under the branchId key to the SearchInPharmacy dialog screen.
        ActivityJob.launchDialog(ActivityJob.DialogScreenViewType.SearchInPharmacy, Bundle().apply {
            this.putString(
                "branchId",
                pharmacyId
            )
        })
    }
}
