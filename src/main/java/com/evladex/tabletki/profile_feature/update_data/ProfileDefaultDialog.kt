/*
 * Shows a profile dialog that reuses one layout for changing the email, changing the password or
 * the forgot-password step, picked by the mode string. onCreateDialog builds a titleless Dialog
 * sized to most of the screen width. onCreateView then configures the fields for the mode, wires
 * the close and continue buttons, and watches the view model's statusCode. The HTTP status stored
 * there picks the reaction: close, a popup, a ProfileDefaultDialogMessageRunnable with a numbered
 * message type, or showErrorMessage.
 */
package com.evladex.tabletki.profile_feature.update_data

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseDialogFragment
import com.evladex.tabletki.base.custom_views.InputTypes
import com.evladex.tabletki.base.custom_views.TextEndClickedFunKey
import com.evladex.tabletki.base.custom_views.Validation
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.setVisibleIf
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.base.ProfileMainListener
import com.evladex.tabletki.profile_feature.databinding.DialogFragmentUpdateEmailBinding
import java.net.HttpURLConnection
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * mode and listener exist only as constructor fields, not in arguments. A mode other than the
 * three handled strings leaves the layout as inflated, and an HTTP_OK status then just closes the
 * dialog.
 */
class ProfileDefaultDialog(
    val mode: String = "",
    val listener: ProfileMainListener? = null,
) : BaseDialogFragment(false) {
    lateinit var binding: DialogFragmentUpdateEmailBinding
    /**
     * Koin supplies the view model for this fragment. Its statusCode field is what the handler in
     * onCreateView reacts to.
     */
    internal val viewModel by viewModel<ProfileDefaultDialogViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restored process), it lost its mode and listener: it closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_fragment_update_email, null, false)
        val dialog = Dialog(requireContext(), R.style.base_dialog_style)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        // A freshly constructed DisplayMetrics holds zeros. If activity is null it is never
        // filled, and the width below becomes 0.
        val metrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(metrics)

        // Takes 92.7% of the screen width, truncated. For example, 1080 px gives 1001.16, which
        // becomes 1001 px.
        val width = (metrics.widthPixels * 0.927).toInt()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is reassigned here. The mode setup, the listeners and the returned root below
        // all use this inflation, not the one made in onCreateDialog.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_update_email, container, false)
        binding.vm = viewModel

        when (mode) {
            "update_email" -> {
                // The custom field wraps an inner EditText, so the hint is set on that child found
                // by id.
                binding.etOldPassword.findViewById<EditText>(R.id.editText).hint = resources.getString(R.string.email_hint)
                binding.tvContinue.text = resources.getString(R.string.update_button)
                binding.etOldPassword.inputTypes = InputTypes.NONE
                binding.tvTitle.text = resources.getString(R.string.new_email)
                binding.etOldPassword.validation = Validation.EMAIL
                binding.tvEmailInfo.setVisibility(View.VISIBLE)
                binding.etNewPassword.setVisibility(View.GONE)
                binding.etRepeatPassword.setVisibility(View.GONE)
                binding.etOldPassword.applyStyle()
            }
            "update_password" -> {
                binding.tvTitle.text = resources.getString(R.string.forgot_password_title_dialog)
                // Only the old-password field is hidden here; the new and repeat fields stay
                // visible.
                binding.etOldPassword.setVisibleIf(false)
                binding.tvContinue.text = resources.getString(R.string.continue_button)
            }
            "forgot_password" -> {
                // Later lines in this branch set endText back to "" and textEndClickedFunKey back
                // to NONE. The field therefore ends with no end text and no end-click action.
                binding.etOldPassword.endText.set(resources.getString(R.string.forgot_password))
                binding.etOldPassword.textEndClickedFunKey = TextEndClickedFunKey.FORGOT_PASSWORD
                binding.tvTitle.text = resources.getString(R.string.forgot_password)
                binding.etOldPassword.findViewById<EditText>(R.id.editText).hint = resources.getString(R.string.forgot_password_hint)
                binding.etNewPassword.setVisibility(View.GONE)
                binding.etRepeatPassword.setVisibility(View.GONE)
                binding.tvContinue.text = resources.getString(R.string.continue_button_register)
                binding.etOldPassword.endText.set("")
                binding.etOldPassword.textEndClickedFunKey = TextEndClickedFunKey.NONE
                binding.etOldPassword.inputTypes = InputTypes.NONE
                binding.etOldPassword.validation = Validation.EMAIL
                binding.etOldPassword.applyStyle()
            }
        }

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        // Mirror the entered password into the repeat field
        binding.etNewPassword.confirmPassword.addOnPropertyChanged { obs ->
            binding.etRepeatPassword.confirmPassword.set(obs.get())
        }

        // The confirm action of each mode (ProfileDefaultDialogClickListener, type 0)
        binding.btnContinue.setOnClickListener(ProfileDefaultDialogClickListener(this, 0))

        // Every status change runs this handler. Branches that neither dismiss nor show a popup
        // leave the dialog open, so the user can retry.
        viewModel.statusCode.addOnPropertyChanged { statusCode ->

            when (statusCode.get()) {
                HttpURLConnection.HTTP_OK -> {
                    when (mode) {
                        "update_password" -> {
                            // dismissAllowingStateLoss does not throw if the fragment's state has
                            // already been saved. That matters because this callback may come
                            // after the host has stopped.
                            dismissAllowingStateLoss()
                            // The string is read after dismissal is requested. The null-safe chain
                            // skips the popup if the fragment no longer has a context.
                            context?.resources?.getString(R.string.password_changed)?.let {
                                ActivityJob.showPopUp(it, 0)
                            }
                        }
                        "forgot_password" -> {
                            // On success in forgot_password mode, message type 1 is shown and the
                            // dialog stays open.
                            activity?.runOnUiThread(
                                ProfileDefaultDialogMessageRunnable(
                                    this,
                                    1
                                )
                            )
                        }
                        "update_email" -> {
                            context?.logEvent2("Email_Changing")
                            // runOnUiThread runs the runnable at once when already on the UI
                            // thread, and otherwise queues it. In the queued case, the dismissal
                            // below can happen first. If activity is null, no message is shown.
                            activity?.runOnUiThread(
                                ProfileDefaultDialogMessageRunnable(
                                    this,
                                    0
                                )
                            )
                            dismissAllowingStateLoss()
                        }
                        else -> {
                            dismissAllowingStateLoss()
                        }
                    }
                }

                // Every mode closes on 201. Only update_email shows message type 2 first.
                HttpURLConnection.HTTP_CREATED -> {
                    if (mode == "update_email") {
                        activity?.runOnUiThread(
                            ProfileDefaultDialogMessageRunnable(
                                this,
                                2
                            )
                        )
                    }
                    dismissAllowingStateLoss()
                }
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    // The null check guards the fragment's resources getter, which throws when the
                    // fragment has no context. The email_exists text is shown in every mode.
                    context?.resources?.let {
                        showErrorMessage(resources.getString(R.string.email_exists), resources.getString(R.string.try_again_later), resources.getString(R.string.ok))
                    }
                }
                HttpURLConnection.HTTP_CONFLICT -> {
                    activity?.runOnUiThread(
                        ProfileDefaultDialogMessageRunnable(
                            this,
                            3
                        )
                    )
                }
                // Raw codes 500 and 505 share one server-error message.
                500, 505 -> {
                    context?.resources?.let {
                        showErrorMessage(resources.getString(R.string.status_500_3), resources.getString(R.string.try_again_later), resources.getString(R.string.ok))
                    }
                }
                // Types 4, 5 and 6 below go to the message runnable for 403, 404 and 412, and the
                // dialog is not dismissed.
                HttpURLConnection.HTTP_FORBIDDEN -> {
                    activity?.runOnUiThread(
                        ProfileDefaultDialogMessageRunnable(
                            this,
                            4
                        )
                    )
                }
                HttpURLConnection.HTTP_NOT_FOUND -> {
                    activity?.runOnUiThread(
                        ProfileDefaultDialogMessageRunnable(
                            this,
                            5
                        )
                    )
                }
                HttpURLConnection.HTTP_PRECON_FAILED -> {
                    activity?.runOnUiThread(
                        ProfileDefaultDialogMessageRunnable(
                            this,
                            6
                        )
                    )
                }
                else -> {
                    // Any status not matched above falls here and is shown with the timeout_2
                    // text.
                    context?.resources?.let {
                        showErrorMessage(it.getString(R.string.timeout_2), it.getString(R.string.try_again_later), it.getString(R.string.ok))
                    }
                }
            }
        }

        return binding.root
    }
}
