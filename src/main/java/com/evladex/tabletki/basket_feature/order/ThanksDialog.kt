/*
 * Shows the thank-you dialog after a reservation, driven by the order confirmation passed in the
 * navigation arguments. onCreateDialog builds a titleless dialog limited in width. onCreateView
 * then inflates a fresh binding into the same binding field, attaches the order view model and the
 * confirmation, and asks for the user. onViewCreated works on that second binding: it sends a
 * screen view, builds one row per warning and wires the reserves button. The user is requested
 * again whenever the activity-scoped shared view model emits a message event.
 */
package com.evladex.tabletki.basket_feature.order

import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.analytics.ScreenViewDomain
import com.evladex.tabletki.base.databinding.ViewWarmingBinding
import com.evladex.tabletki.base.extensions.addLoyaltyPoints
import com.evladex.tabletki.base.extensions.observeLiveData
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.base.viewModel.BaseSharedViewModel
import com.evladex.tabletki.basket_feature.R
import com.evladex.tabletki.basket_feature.databinding.DialogThanksForReservationBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ThanksDialog : BaseDialogFragment(false) {

    private lateinit var binding: DialogThanksForReservationBinding
    /**
     * orderViewModel comes from Koin and belongs to this fragment, while sharedViewModel is scoped
     * to the activity and so is shared with other screens of that activity.
     */
    private val orderViewModel: OrderViewModel by viewModel()
    private val sharedViewModel: BaseSharedViewModel by activityViewModels()
    private val args: ThanksDialogArgs by navArgs()
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogThanksForReservationBinding.inflate(
            LayoutInflater.from(context),
        )

        return Dialog(requireContext(), R.style.InfoDialogStyle)
            .apply {

                // This must come before setContentView, since the platform only accepts window
                // features requested before content is added.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(binding.root)
                val display = DisplayMetrics()
                activity?.windowManager?.defaultDisplay?.getMetrics(display)
                val width = display.widthPixels
                // The dialog takes 92.7% of the screen width, truncated, so 1080 px gives 1001 px;
                // height wraps the content.
                val dialogWindowWidth = (width * (0.927)).toInt()

                window?.setLayout(dialogWindowWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
            }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogThanksForReservationBinding.inflate(inflater, container, false).apply {
            addLoyaltyPoints(
                context, 3
            )
            vm = orderViewModel
            orderConfirmation = args.orderConfirmationDomain
            // Fills the order code from the arguments into the thanks_order_code string resource.
            orderCodeText.text = getString(R.string.thanks_order_code, args.orderConfirmationDomain.orderCode)
            orderViewModel.getUser()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Delivery orders report ThankYouPageDelivery and others report ThankYouPage, with the
        // order ID sent as text.
        ActivityJob.sendScreenView(
            ScreenViewDomain(
                ScreenViewDomain.Type.Cart,
                if (args.orderConfirmationDomain.isDelivery) ScreenViewDomain.Screen.ThankYouPageDelivery else ScreenViewDomain.Screen.ThankYouPage,
                args.orderConfirmationDomain.orderID.toString()
            )
        )

        with(binding) {
            val inflater = LayoutInflater.from(viewWarnings.context)
            val warnings = args.orderConfirmationDomain.warnings
            viewWarnings.setVisibleIf(warnings.isNotEmpty())
            // The container is cleared before adding, so each warning appears as exactly one row.
            viewWarnings.removeAllViews()
            warnings.forEach { warning ->
                ViewWarmingBinding.inflate(inflater).apply {
                    setWarning(warning)
                    setAction {
                        ActivityJob.launchDialogView(
                            ActivityJob.LaunchDialogViewCommand.LaunchGetHelp(
                                warning.helpKey ?: ""
                            )
                        )
                    }
                    viewWarnings.addView(root)
                }
            }

            btnGoToReserves.setSafeOnClickListener {
                // Sends the profile reserves event, then leaves this dialog through
                // popBackStackSafe.
                ActivityJob.sendEvent("key_profile_reserved")
                popBackStackSafe(this@ThanksDialog)
            }

            sharedViewModel.messageEvent.observeLiveData(this@ThanksDialog) {
                orderViewModel.getUser()
            }
        }
    }
}
