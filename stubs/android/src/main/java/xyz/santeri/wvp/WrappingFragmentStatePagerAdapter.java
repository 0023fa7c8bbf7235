// Stand-in for WrappingFragmentStatePagerAdapter of xyz.santeri:wrapping-viewpager, which no
// registry here serves. A FragmentStatePagerAdapter that tells its WrappingViewPager which page
// it shows, so the pager takes that page's height.
package xyz.santeri.wvp;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class WrappingFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    /** The position last reported to the pager; -1 before the first page. */
    protected int mCurrentPosition = -1;

    public WrappingFragmentStatePagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        if (position != mCurrentPosition && container instanceof WrappingViewPager) {
            Fragment fragment = (Fragment) object;
            if (fragment.getView() != null) {
                mCurrentPosition = position;
                ((WrappingViewPager) container).onPageChanged(fragment.getView());
            }
        }
    }
}
