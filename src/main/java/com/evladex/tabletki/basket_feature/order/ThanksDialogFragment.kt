/*
 * Shows a dialog after a reservation is placed. It lists the reserved basket taken from the
 * navigation arguments and offers actions to share the order, navigate elsewhere or attach a
 * social account. basketDomain and reservesCount are re-read from navArgs on each access.
 * OrderViewModel supplies the user, the share link and the attach response, and the
 * activity-scoped BaseSharedViewModel triggers user reloads. onCreateView binds views, wires
 * listeners and requests the user, and onViewCreated subscribes to LiveData. onActivityResult
 * forwards results to the lazily built SocialManager, whose callback passes network name, token,
 * id and email back to the view model.
 */
package com.evladex.tabletki.basket_feature.order

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.extensions.addLoyaltyPoints
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.checkPlayServices
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setShow
import com.evladex.tabletki.base.extensions.showToast
import com.evladex.tabletki.base.recycler_view.LinerLayoutItemDecoration
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.base.recycler_view.BasketAdapter
import com.evladex.tabletki.basket_feature.databinding.DialogFragmentThanksForReservationBinding
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.managers.SocialManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThanksDialogFragment : BaseDialogFragment(), BasketAdapter.OnItemClickListener {

    override fun getLayoutResourceId(): Int = R.layout.dialog_fragment_thanks_for_reservation

    lateinit var binding: DialogFragmentThanksForReservationBinding

    /**
     * A value that is not numeric makes the toInt() call in onCreateView throw.
     */
    private val reservesCount: String?
        get() = args.reservesCount

    val viewModel: OrderViewModel by viewModel()

    private val basketDomain: BasketDomain
        get() = args.basketDomain

    private val args: ThanksDialogFragmentArgs by navArgs()

    private val baseSharedViewModel: BaseSharedViewModel by activityViewModels()

    /**
     * Built lazily, so requireActivity() runs only on first use, which happens from a click or
     * from onActivityResult while the fragment is attached.
     */
    private val socialManager by lazy {
        SocialManager(
            requireActivity(),
            this,
            viewModel.userObservable,
            { networkName: String, token: String?, id: String?, email: Boolean ->
                viewModel.attachDetachSocialData(networkName, token, id, email)
            },
            { showToast(it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentThanksForReservationBinding.inflate(inflater, container, false)
        context?.addLoyaltyPoints(3)
        // The share action is visible only when canShare equals 1. A click does nothing if
        // orderCode is null; otherwise the requested link comes back through sharedUrlLiveData,
        // observed in onViewCreated.
        binding.tvShare.setShow(basketDomain.canShare == 1)
        binding.tvShare.setSafeOnClickListener {
            basketDomain.orderCode?.let {
                viewModel.getLinkForOrder(it)
            }
        }
        // The adapter receives a one-element list holding only this reservation, and this fragment
        // handles its item clicks.
        binding.rvReserves.adapter = BasketAdapter(arrayListOf(basketDomain), this, true)
        binding.rvReserves.addItemDecoration(
            LinerLayoutItemDecoration(
                resources.getDimensionPixelOffset(R.dimen.ten)
            )
        )
        // A null reservesCount leaves the bound count null instead of failing.
        binding.reservesCount = reservesCount?.toInt()
        binding.viewModel = viewModel
        // Requests the user for the bound layout. The same request repeats whenever the shared
        // view model signals an update.
        viewModel.getUser()
        binding.btnGoToReserves.setSafeOnClickListener {
            // Each navigation button switches the activity's screen by key and then dismisses.
            // Allowing state loss keeps the dismissal from throwing if the activity state is
            // already saved.
            ActivityJob.replaceFragment("key_profile_reserved")
            dismissAllowingStateLoss()
        }
        binding.btnGoToBasket.setSafeOnClickListener {
            ActivityJob.replaceFragment("key_basket")
            dismissAllowingStateLoss()
        }
        binding.btnRegister.setSafeOnClickListener {
            ActivityJob.launchDialog(
                ActivityJob.DialogScreenViewType.Authorization,
                true
            )
        }
        binding.tvGoToMain.setSafeOnClickListener {
            ActivityJob.replaceFragment("key_main")
            dismissAllowingStateLoss()
        }
        // Work is posted to the UI thread through the activity, so nothing is shown when no
        // activity is attached. Any code other than 505 gets the general error text.
        viewModel.attachResponse.addOnPropertyChanged {
            lifecycleActivity?.runOnUiThread {
                // 505 marks a missing internet connection
                if (it.get() == 505)
                    showErrorMessage(
                        getString(R.string.error_no_internet),
                        getString(R.string.error),
                        getString(R.string.ok)
                    )
                else
                    showErrorMessage(
                        getString(R.string.error_general),
                        getString(R.string.error),
                        getString(R.string.ok)
                    )
            }
        }

        // The Google button stays hidden unless an activity is present and its Play Services check
        // passes.
        binding.btnLogInByGoogle.setShow(lifecycleActivity != null && lifecycleActivity!!.checkPlayServices())
        binding.btnLogInByGoogle.setSafeOnClickListener {
            socialManager.attachSocial("Google")
        }
        binding.btnLogInByFacebook.setSafeOnClickListener {
            socialManager.attachSocial("Facebook")
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(baseSharedViewModel.updateFragmentLiveData) {
            viewModel.getUser()
        }
        observeLiveData(viewModel.sharedUrlLiveData) {
            // A null url or title reaches shareLink as the text "null", because toString is called
            // on the nullable value.
            shareLink(it.url.toString(), it.title.toString())
        }
    }

    /**
     * Show about shop dialog for the branch with the given [id]
     * @param id branch id
     */
    override fun showAboutShopDialog(id: String) {
        // Called by BasketAdapter for a row. The dialog is launched with the branch id, a label
        // string and "reserve" as the origin key.
        val bundle = Bundle()
        bundle.putString("branchId", id)
        bundle.putString("distance", getString(R.string.how_to_get))
        bundle.putString("fromKey", "reserve")
        ActivityJob.launchDialog(
            ActivityJob.DialogScreenViewType.AboutShop,
            bundle
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is forwarded after super, so SocialManager can complete a social sign-in it
        // started.
        socialManager.onActivityResult(requestCode, resultCode, data)
    }
}
