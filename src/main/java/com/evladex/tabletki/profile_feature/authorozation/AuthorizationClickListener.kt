/*
 * Handles a click on the authorization form: when the binding's checked flag is true it needs the
 * checkbox ticked, validates email, password and phone and calls registrationByEmail; otherwise it
 * validates email and password and calls userByEmail.
 */
package com.evladex.tabletki.profile_feature.authorozation

import android.view.View
import com.evladex.tabletki.profile_feature.databinding.FragmentAuthorizationBinding

class AuthorizationClickListener(val binding: FragmentAuthorizationBinding, val fragment: AuthorizationFragment) : View.OnClickListener {

	override fun onClick(view: View) {

		binding.apply {
			// A null checked flag counts as false and takes the second branch.
			if (checked == true) {
				// With the checkbox unticked no field is validated and only the terms tooltip is
				// shown.
				if (checkBox.isChecked) {
					emailInput.validate()
					passwordInput.validate()
					phoneInput.validate()
					if (emailInput.hasNoError() && passwordInput.hasNoError() && phoneInput.hasNoError()) {
						fragment.viewModel.registrationByEmail(emailInput.text.get().toString(), passwordInput.text.get().toString(),checkBox.isChecked)
					}
				} else fragment.showTermsTooltip()

			} else {
				emailInput.validate()
				passwordInput.validate()
				if (emailInput.hasNoError() && passwordInput.hasNoError())
					fragment.viewModel.userByEmail(emailInput.text.get().toString(), passwordInput.text.get().toString())
			}
		}
	}

}
