/*
 * Serves a fixed list of fragments to a wrapping pager and titles tabs by fragment type.
 * Authorization fragments are titled by their registration state and product section fragments by
 * their index argument. Any other fragment has no title. Errors while restoring state are logged
 * and swallowed.
 */
package com.evladex.tabletki.profile_feature.base.adapters

import android.content.res.Resources
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.evladex.tabletki.card_product_feature.about_product_section.CardProductSectionFragment
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.authorozation.AuthorizationFragment
import timber.log.Timber
import xyz.santeri.wvp.WrappingFragmentStatePagerAdapter

class WrappingViewPagerAdapter(manager: FragmentManager, val fragments: List<Fragment>, val resources: Resources) : WrappingFragmentStatePagerAdapter(manager) {
	init {
		mCurrentPosition = -1
	}
	override fun getCount(): Int {
		return fragments.size
	}

	override fun getItem(position: Int): Fragment {
		return fragments[position]
	}

	override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
		// Any exception from restoring saved state is logged with its stack trace under the error
		// tag and discarded instead of propagating.
		try {
			super.restoreState(parcelable, loader)
		}catch (e:Exception){
			Timber.tag("error").d("printStackTrace: "+e.stackTrace.contentToString())
		}
	}

	override fun getPageTitle(position: Int): CharSequence? {
		val fragment = fragments[position]
		when {
			fragment is AuthorizationFragment -> {
				// The title is computed on each call, so it follows the fragment's registration
				// state at that moment.
				return	if (fragment.isRegistration())
					resources.getString(R.string.registration)
				else
					resources.getString(R.string.authorization)
			}
			fragment is CardProductSectionFragment->	{
				// A missing bundle or index key yields 0, which matches no case, so only indexes
				// 1, 2 and 7 get titles.
				when(fragment.arguments?.getInt("index") ?: 0){
					1-> return resources.getString(R.string.instructions)
					2->  return resources.getString(R.string.tab_reviews)
					7-> return resources.getString(R.string.tab_consultations)

				}
			}
			else -> return null
		}
		// Reached by section fragments whose index has no title.
		return null
	}
}
