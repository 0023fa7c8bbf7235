/*
 * Shows the user's statistics as a four-page ViewPager and can share the current page as a PNG
 * image. onCreateView builds the view only once per fragment instance. It registers a callback on
 * viewModel.statistics, which rebuilds the pager adapter and tabs each time non-null data arrives,
 * and only then requests the data. The adapter calls back into onItemClick to open a card preview.
 * The share button renders the visible page into a cached file and sends it with ACTION_SEND,
 * while onResume attaches a listener that logs an analytics event for each selected page.
 */
package com.evladex.tabletki.profile_feature.statistics

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.core.view.get
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.logEvent2
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.navifation.showCardPreview
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.FragmentStatisticsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class StatisticsFragment : BaseFragment(), StatisticsSlideAdapter.OnItemClickListener {
    /**
     * Kept for the fragment's lifetime, so later onCreateView calls return the same root without
     * inflating again or re-registering listeners.
     */
    lateinit var binding: FragmentStatisticsBinding
    internal val viewModel: StatisticsViewModel by viewModel()
    /**
     * A null type becomes the string "null" through toString, a null title becomes "" and a null
     * id becomes 0 before the preview opens.
     */
    override fun onItemClick(id: Int?, type: String?, title: String?) {
        showCardPreview(
            type.toString(),
            title ?: "",
            id ?: 0,
            this.resources.getString(R.string.card),
            true
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // This guard keeps setup to a single run, so the statistics request and the change
        // callback are not duplicated when the view is recreated.
        if (!::binding.isInitialized) {
            binding = FragmentStatisticsBinding.inflate(inflater, container, false)

            binding.headerBinding.apply {
                subtitleView.text = getString(R.string.statistics)
                root.setSafeOnClickListener {
                    popBackStackSafe(this@StatisticsFragment)
                }
            }

            binding.btnShare.setSafeOnClickListener {
                // With no attached activity the click does nothing.
                activity?.let { activity ->
                    val page: NestedScrollView
                    try {
                        // Looks up the pager child at the index currentItem. If that child is
                        // missing, is not a NestedScrollView or the lookup throws, the click ends
                        // silently.
                        page =
                            ((binding.viewPager.get(binding.viewPager.currentItem)) as? NestedScrollView)
                                ?: return@setSafeOnClickListener
                    } catch (e: Exception    ){
                        return@setSafeOnClickListener
                    }
                    // Only positions 0 to 3 log a share event, and any other index logs nothing.
                    when (binding.viewPager.currentItem) {
                        0 -> {
                            logEvent2(context, "Statistics_Categories_Shared")
                        }
                        1 -> {
                            logEvent2(context, "Statistics_Goods_Shared")
                        }
                        2 -> {
                            logEvent2(context, "Statistics_Pharmacies_Shared")
                        }
                        3 -> {
                            logEvent2(context, "Statistics_\u041conths_Shared")
                        }
                    }
                    // Size comes from the scroll view's content child, so the image covers the
                    // whole scrolled content rather than just the visible part. A page not yet
                    // laid out has zero size and is not shared.
                    val height = page.getChildAt(0).height
                    val width = page.getChildAt(0).width
                    if (height > 0 && width > 0) {
                        // ARGB_8888 takes 4 bytes per pixel; for example, 1080×3000 content needs
                        // about 13 MB.
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        Canvas(bitmap).apply {
                            // Paints the page background first, or the theme colour when there is
                            // none, so transparent areas do not come out transparent in the PNG.
                            page.background?.draw(this) ?: drawColor(activity.resources.getColor(R.color.theme_color_50))
                            page.draw(this)
                        }
                        // The file name is fixed, so each share overwrites the previous image.
                        val imagesDir = File(activity.cacheDir, "images")
                        var uri: Uri? = null
                        try {
                            imagesDir.mkdirs()
                            FileOutputStream("$imagesDir/shared_image.png").apply {
                                // PNG is lossless, so Bitmap.compress ignores the quality value
                                // 90.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 90, this)
                                flush()
                                close()
                                // uri is set only after the stream is closed. If an IOException
                                // occurs it stays null and no intent is sent.
                                uri = FileProvider.getUriForFile(
                                    activity,
                                    "com.evladex.tabletki.fileprovider",
                                    File("$imagesDir/shared_image.png")
                                )
                            }
                        } catch (e: IOException) {
                            Timber.tag("error").d("printStackTrace: " + e.stackTrace)
                        }
                        if (uri != null) {
                            val share = Intent(Intent.ACTION_SEND)
                            share.putExtra(Intent.EXTRA_STREAM, uri)
                            // Lets the receiving app read the content URI without any storage
                            // permission.
                            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                            share.type = "image/png"
                            activity.startActivity(share)
                        }
                    }
                }
            }
            // Runs on each change of statistics and switches to mainContext for UI work. Every
            // non-null value replaces the adapter, rebuilding all pages.
            viewModel.statistics.addOnPropertyChanged {
                CoroutineScope(mainContext).launch {
                    it.get()?.let {stats ->
                        binding.viewPager.apply {
                            // With four pages, a limit of 4 keeps every page alive once created,
                            // so they are not destroyed when the user swipes away.
                            offscreenPageLimit = 4
                            adapter = StatisticsSlideAdapter(stats, binding.root.context, this@StatisticsFragment)
                        }
                        // Rebuilds the tabs from the new adapter's pages.
                        binding.tabLayout.setupWithViewPager(binding.viewPager)
                    }
                }
            }
            // Called after the callback is registered, so the update it triggers reaches the
            // callback.
            viewModel.getUserStatistics()
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // setOnPageChangeListener replaces any earlier listener, so repeated resumes do not stack
        // listeners. Only page selections are logged, not the page shown at start.
        binding.viewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        logEvent2(context, "Statistics_Categories")
                    }
                    1 -> {
                        logEvent2(context, "Statistics_Goods")
                    }
                    2 -> {
                        logEvent2(context, "Statistics_Pharmacies")
                    }
                    3 -> {
                        logEvent2(context, "Statistics_\u041conths")
                    }
                }
            }
        })
    }
}
