/*
 * Builds a developer settings screen that shows values kept in the restore-state preferences, lets
 * several of them be edited and saved back, lists device and Firebase identifiers with copy
 * buttons, and opens other screens from fixed shortcuts. onCreateView inflates the binding, fills
 * most fields synchronously from the preferences, and wires listeners that write edited values
 * back under the same keys they were read from. Three coroutines fill the installation token,
 * installation id and advertising id once each lookup finishes. The map padding lives in an
 * observable float whose change callback both stores and displays it. generateBarcode draws a
 * CODE_128 image sized to its image view, so its first call is posted from onViewCreated to run
 * after layout.
 */
package com.evladex.tabletki.profile_feature.dev_settings

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.ObservableFloat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.evladex.tabletki.base.ActivityJob
import com.evladex.tabletki.base.BaseFragment
import com.evladex.tabletki.base.extensions.addOnPropertyChanged
import com.evladex.tabletki.base.extensions.asDeferred
import com.evladex.tabletki.base.extensions.toStr
import com.evladex.tabletki.base.extensions.generateUuid
import com.evladex.tabletki.base.extensions.getRestoreStatePrefs
import com.evladex.tabletki.base.extensions.getSavedLanguage
import com.evladex.tabletki.base.extensions.hasLocationPermission
import com.evladex.tabletki.base.extensions.hideKeyboard
import com.evladex.tabletki.base.extensions.popBackStackSafe
import com.evladex.tabletki.base.extensions.setSafeOnClickListener
import com.evladex.tabletki.base.extensions.showToast
import com.evladex.tabletki.basket_feature.delivery.recycler_view.views.ViewCheckedChangeListener
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.profile_feature.R
import com.evladex.tabletki.profile_feature.databinding.FragmentDevelopingBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Reads and writes the preferences through activity, so each lookup can yield null when the
 * fragment has no activity, and string concatenation then prints the text null.
 */
class DevelopScreenFragment : BaseFragment() {

    val viewModel: DevSettingsViewModel by viewModel()
    lateinit var binding: FragmentDevelopingBinding
    /**
     * Starts at 0 and is later loaded from map_padding; the callback registered in onCreateView
     * persists and displays every change.
     */
    val mapPadding = ObservableFloat(0f)

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        canTriggerAction = false
        binding = FragmentDevelopingBinding.inflate(inflater, container, false)

        binding.itemHeader.root.setSafeOnClickListener {
            popBackStackSafe()
        }
        binding.itemHeader.titleView.text = resources.getString(R.string.menu_dev_options)

        // The key defaults to true, so a missing key shows Да; with no activity the chain yields
        // null and the label shows Нет.
        val state = activity?.getRestoreStatePrefs()?.getBoolean("enable_to_show_appreciate_dialog", true)
            .let { if (it == true) "Да" else "Нет" }
        binding.tvRateApp.text = "Оцените приложения \n  Показывать: $state"

        val loyaltyPoints = activity?.getRestoreStatePrefs()?.getInt("loyalty_points", 0)
        val rateLoyalty = activity?.getRestoreStatePrefs()?.getInt("rate_loyalty", 0)
        val nextDate = activity?.getRestoreStatePrefs()?.getString("enable_to_show_appreciate_dialog_time", "")
        binding.tvRateLoyalty.text = "\n Балы: " + loyaltyPoints +
                "\n Нужно балов для показа: " + rateLoyalty +
                "\n Следуйщий показ (время): " + nextDate

        // A saved language equal to uk picks the Ukrainian city name; any other language,
        // including none, picks the Russian one.
        val city = if (activity?.getSavedLanguage() == "uk") viewModel.locationRepository.getMyLocation()?.cityNameUk
        else {
            viewModel.locationRepository.getMyLocation()?.cityNameRu
        }
        binding.tvCity.text = "Город: $city"

        // With no activity the permission check is skipped, the value is null and the label shows
        // Нету.
        val locationPermission = activity?.let { hasLocationPermission(it) }
            .let { if (it == true) "Есть" else "Нету" }
        binding.tvLocationPermission.text = "разрешения на автоопределение: $locationPermission"

        binding.tvAutoLocationTime.text = "автоопределения(автоматичиское): " + activity?.getRestoreStatePrefs()
            ?.getString("enable_update_location_time", "")
        binding.tvManualLocationTime.text = "автоопределения(ручное): " + activity?.getRestoreStatePrefs()
            ?.getString("enable_update_city_time", "")

        val quantity = activity?.getRestoreStatePrefs()
            ?.getInt("enable_to_show_permission_layout_quantity", 0)
        val nextPermissionDialogDate = activity?.getRestoreStatePrefs()
            ?.getString("enable_to_show_permission_layout_time", "")
        binding.tvThinkLater.text = "еще подумаю: \nк-во раз: " + quantity + "\nПосле: " + nextPermissionDialogDate

        // This default must match the one in afterTextChanged, otherwise an unedited field would
        // compare as changed.
        val baseUrl = activity?.getRestoreStatePrefs()?.getString(
            "base_url",
            "https://app.example/api/app/v1/"
        )
        // The text is set before the watcher is added, so filling the field does not toggle the
        // save button; it keeps its layout visibility until the first edit.
        binding.etApiUrl.setText(baseUrl)

        // The save button is shown only while the entered URL differs from the stored one
        binding.etApiUrl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // When there is no activity the stored side is null, so any text, even an empty
                // one, counts as changed and shows the button.
                val isUrlChanged = s.toString() != activity?.getRestoreStatePrefs()
                    ?.getString("base_url", "https://app.example/api/app/v1/")
                binding.btnSaveApiUrl.setVisibility(if (isUrlChanged) View.VISIBLE else View.INVISIBLE)
            }

        })

        val token =
            activity?.getRestoreStatePrefs()?.getString("AppApiToken", "")
        binding.etAppApiToken.setText(token)

        // The token is stored exactly as typed, with no checks, so an empty field stores an empty
        // string.
        binding.btnSaveAppApiToken.setSafeOnClickListener {
            activity?.getRestoreStatePrefs()?.edit()
                ?.putString("AppApiToken", binding.etAppApiToken.text.toString())
                ?.apply()
            showToast("AppApiToken изменен", true)
            hideKeyboard()
        }

        val authActivated =
            activity?.getRestoreStatePrefs()
                ?.getBoolean("AppApiTokenActivated", false) ?: false
        // isChecked is set before the listener is attached, so loading the stored state does not
        // trigger the listener.
        binding.switchAppApiToken.apply {
            isChecked = authActivated
            setOnCheckedChangeListener(
                ViewCheckedChangeListener(
                    4, this@DevelopScreenFragment, this
                )
            )
        }

        val userId = activity?.getRestoreStatePrefs()?.getString("user_id", "")
        binding.tvUserId.text = "UserId: $userId"
        binding.btnCopyUserId.setOnClickListener(DevelopScreenActionListener(userId, this, 0))
        binding.etUserId.setText(userId)
        // The toast is shown as soon as syncUserData is called, without waiting for any result
        // from it.
        binding.btnSaveUserId.setSafeOnClickListener {
            viewModel.syncUserData(binding.etUserId.text.toString())
            showToast("UserId изменен", true)
        }

        // Creates the device id lazily: if the stored value is empty a new UUID is generated and
        // stored, so later visits show the same id.
        val deviceId = activity?.let {
            val prefs = it.getRestoreStatePrefs()
            var id = prefs.getString("deviceID", "").toString()
            if (id.isEmpty()) {
                id = generateUuid()
                prefs.edit().putString("deviceID", id).apply()
            }
            id
        }
        binding.tvDeviceId.text = "DeviceId: $deviceId"
        binding.btnCopyDeviceId.setOnClickListener(DevelopScreenActionListener(deviceId, this, 1))

        val fcmToken = activity?.getRestoreStatePrefs()?.getString("tag_notification_token", "")
        binding.tvFcmToken.text = "FCM token: $fcmToken"
        binding.btnCopyFcmToken.setOnClickListener(DevelopScreenActionListener(fcmToken, this, 2))

        // Runs in the view's lifecycle scope, so the lookup is cancelled when the view is
        // destroyed; getToken(true) asks Firebase for a refreshed token instead of a cached one.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val fisToken = FirebaseInstallations.getInstance().getToken(true).asDeferred().token
                binding.tvFisToken.text = "FIS token: $fisToken"
                binding.btnCopyFisToken.setOnClickListener(DevelopScreenActionListener(this@DevelopScreenFragment, fisToken, 5))
            } catch (e: Exception) {
                // On failure only a log entry is written, so the token label and its copy button
                // keep their layout state.
                Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val fid = FirebaseInstallations.getInstance().getId().asDeferred()
                binding.tvFid.text = "FID: $fid"
                binding.btnCopyFid.setOnClickListener(DevelopScreenActionListener(this@DevelopScreenFragment, fid, 3))
            } catch (e: Exception) {
                Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
            }
        }

        // getAdvertisingIdInfo blocks and may not be called on the main thread, so it runs on the
        // IO dispatcher and switches back to Main to touch the views.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // A missing advertising id becomes an empty string, so the label then ends
                    // after the colon.
                    val id = AdvertisingIdClient.getAdvertisingIdInfo(requireContext()).id ?: ""
                    withContext(Dispatchers.Main) {
                        binding.tvAdvertisingId.text = "AdvertisingIdClient: $id"
                        binding.btnCopyAdvertisingId.setOnClickListener(DevelopScreenActionListener(this@DevelopScreenFragment, id, 4))
                    }
                } catch (e: Exception) {
                    Timber.tag("error").d("printStackTrace: ${e.stackTrace}")
                }
            }
        }

        binding.btnSaveApiUrl.setOnClickListener(DevelopScreenSettingsListener(this, 0))
        binding.btnPaddingMinus.setOnClickListener(DevelopScreenSettingsListener(this, 1))
        binding.btnPaddingPlus.setOnClickListener(DevelopScreenSettingsListener(this, 2))
        // Registered before the stored value is loaded, so loading it at the next step also goes
        // through this callback, writes the value back and updates the label.
        mapPadding.addOnPropertyChanged {
            activity?.getRestoreStatePrefs()?.edit()?.putFloat("map_padding", mapPadding.get())
                ?.apply()
            binding.tvMapPadding.text = toStr(mapPadding.get().toDouble(), false)
        }

        activity?.getRestoreStatePrefs()?.getFloat("map_padding", 0f)?.let { mapPadding.set(it) }

        binding.btnSetAlarm.setSafeOnClickListener {
            ActivityJob.showDialog(ActivityJob.DialogScreenViewType.SetAlarms)
        }

        binding.tvFontScale.text = "Размер шрифта ${resources.configuration.fontScale}"

        // Each of the following shortcut buttons calls ActivityJob.launchFragment with a fixed
        // screen type and a fixed string argument, or null.
        binding.btnGoTn.setSafeOnClickListener {
            ActivityJob.launchFragment(ScreenViewType.contentblocks, "vichy")
        }

        binding.btnGoMarketing.setSafeOnClickListener {
            ActivityJob.launchFragment(
                ScreenViewType.TNCATVMARKETING,
                "15133"
            )
        }

        binding.btnGoTnLaroche.setSafeOnClickListener {
            ActivityJob.launchFragment(
                ScreenViewType.contentblocks,
                "laroche"
            )
        }

        binding.btnGoTnCerave.setSafeOnClickListener {
            ActivityJob.launchFragment(
                ScreenViewType.contentblocks,
                "cerave"
            )
        }

        binding.btnGoTnCat281.setSafeOnClickListener {
            ActivityJob.launchFragment(
                ScreenViewType.contentblocks,
                "cat281"
            )
        }

        binding.btnGoSocialPrograms.setSafeOnClickListener {
            ActivityJob.launchFragment(
                ScreenViewType.SOCPRG_CTALOG,
                null
            )
        }

        // Both test buttons go to the same destination; the marketing one passes no arguments,
        // while the tutorial one passes isMarketing set to false.
        binding.btnTestMarketing.setSafeOnClickListener {
            findNavController().navigate(R.id.action_developScreen_to_selectSoc)
        }
        binding.btnTestTutorial.setSafeOnClickListener {
            val bundle = Bundle()
            bundle.putBoolean("isMarketing", false)
            findNavController().navigate(R.id.action_developScreen_to_selectSoc, bundle)
        }

        val sleepValue =
            activity?.getRestoreStatePrefs()?.getInt("sleep_value", 0).toString()
        binding.etSleep.setText(sleepValue)
        binding.btnSaveSleep.setSafeOnClickListener {
            // Input that is not an integer ends the click with no write and no toast; for example
            // abc gives null and returns, while 30 is stored.
            val sleep = binding.etSleep.text.toString().toIntOrNull() ?: return@setSafeOnClickListener
            activity?.getRestoreStatePrefs()?.edit()
                ?.putInt("sleep_value", sleep)
                ?.apply()
            showToast(
                "Сохранено, нужно перезапустить приложения",
                isShortLength = true
            )
        }

        val payDelay =
            activity?.getRestoreStatePrefs()?.getLong("payment_delay", 0L)
                .toString()
        binding.etPaymentDelay.setText(payDelay)
        binding.btnSavePaymentDelay.setSafeOnClickListener {
            // Same pattern as the sleep value but parsed as a Long, so values beyond the Int
            // range, such as 5000000000, are accepted.
            val delay = binding.etPaymentDelay.text.toString().toLongOrNull() ?: return@setSafeOnClickListener
            activity?.getRestoreStatePrefs()?.edit()
                ?.putLong("payment_delay", delay)
                ?.apply()
            showToast(
                "Сохранено: Payment Delay",
                isShortLength = true
            )
        }

        val sleepCaptcha =
            activity?.getRestoreStatePrefs()?.getInt("sleep_captcha_value", 0)
                .toString()
        binding.etSleepCaptcha.setText(sleepCaptcha)

        val sleepCaptchaCount =
            activity?.getRestoreStatePrefs()
                ?.getInt("sleep_captcha_count_value", 0).toString()
        binding.etSleepCaptchaCount.setText(sleepCaptchaCount)

        binding.btnSaveSleepCaptcha.setSafeOnClickListener {
            // Both values go through one editor; if either field is not a number, nothing is
            // written and neither value is stored.
            val captcha = binding.etSleepCaptcha.text.toString().toIntOrNull() ?: return@setSafeOnClickListener
            val captchaCount = binding.etSleepCaptchaCount.text.toString().toIntOrNull() ?: return@setSafeOnClickListener
            activity?.getRestoreStatePrefs()?.edit()
                ?.putInt("sleep_captcha_value", captcha)
                ?.putInt("sleep_captcha_count_value", captchaCount)
                ?.apply()
            showToast(
                "Сохранено",
                isShortLength = true
            )
            hideKeyboard()
        }

        val textHoursLess =
            activity?.getRestoreStatePrefs()?.getInt("tag_showOrderExpireViewWhenHoursLessThan", 12)
                .toString()
        binding.etShowOrderExpireViewWhenHoursLessThan.setText(textHoursLess)

        binding.btnSaveShowOrderExpireViewWhenHoursLessThan.setSafeOnClickListener {
            val hours = binding.etShowOrderExpireViewWhenHoursLessThan.text.toString().toIntOrNull()
                ?: return@setSafeOnClickListener
            activity?.getRestoreStatePrefs()?.edit()?.putInt(
                "tag_showOrderExpireViewWhenHoursLessThan",
                hours
            )?.apply()
            showToast(
                "Сохранено: ShowOrderExpireViewWhenHoursLessThan",
                isShortLength = true
            )
        }

        binding.btnClearRemoteConfig.setSafeOnClickListener {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // Clears the fetched and active config, then fetches and activates it again; the
            // result is shown in a toast.
            firebaseRemoteConfig.reset()

            // The completion listener runs on the main thread, so the toast can be shown directly
            // from it.
            firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    showToast("Данные успешно обновлены", true)
                } else {
                    showToast("Произошла ошибка: ${task.exception?.message}", true)
                }
            }
        }

        binding.btnOpenMainV2.setSafeOnClickListener {
            ActivityJob.launchFragment(
                ScreenViewType.MAIN_V2,
                null
            )
        }

        binding.btnClearHowToExonomyPreview.setSafeOnClickListener {
            // Both reset buttons call the repository and show no toast, so nothing on screen
            // confirms the change.
            viewModel.appSettingsRepository.setHowToEconomyShowed(false)
        }

        binding.btnClearFirstSession.setSafeOnClickListener {
            viewModel.appSettingsRepository.clearFirstSessionValue()
        }

        binding.apply {
            // Prefills the input with the same text that onViewCreated draws, so the field and the
            // first image match.
            barcodeText.setText("F71-177899")
            val shouldShowValue =
                activity?.getRestoreStatePrefs()?.getBoolean("TAG_SHOULD_SHOW_BARCODE", false)
                    ?: false
            shouldShowBarcodeFewDaysAgoButton.apply {
                isChecked = shouldShowValue
                // Every toggle is written at once, with no save button; the stored value was
                // applied before this listener was attached, so loading does not write it back.
                setOnCheckedChangeListener { _, isChecked ->
                    activity?.getRestoreStatePrefs()?.edit()
                        ?.putBoolean("TAG_SHOULD_SHOW_BARCODE", isChecked)?.apply()
                }
            }

            btnBarcode.setSafeOnClickListener {
                generateBarcode(barcodeText.text.toString())
            }
        }

        return binding.root
    }

    /**
     * The binding is created in onCreateView, which runs before this method, so ivBarcode is ready
     * here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image view has its size only after layout, so the barcode is drawn afterwards
        binding.ivBarcode.post { generateBarcode("F71-177899") }
    }

    /**
     * Does nothing for empty text; otherwise encodes the text as CODE_128 at the image view's
     * current pixel size and replaces the view's image with the result.
     */
    fun generateBarcode(text: String) {
        val barcodeImageView: ImageView = binding.ivBarcode
        if (text.isNotEmpty()) {
            // The size comes from the laid-out view, which is why the first call is posted; before
            // layout both values are 0.
            val width = barcodeImageView.width
            val height = barcodeImageView.height
            val multiFormatWriter = MultiFormatWriter()
            try {
                // A margin of 0 tells the encoder to add no quiet zone, so the bars are spread
                // across the whole requested width.
                val bitMatrix = multiFormatWriter.encode(
                    text,
                    BarcodeFormat.CODE_128,
                    width,
                    height,
                    mapOf(Pair(EncodeHintType.MARGIN, 0))
                )
                // RGB_565 has no alpha channel, which is enough for a black and white image.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
                // Sets each pixel one by one; a 600 by 200 view takes 120000 setPixel calls, all
                // on the calling thread.
                for (x in 0 until width) {
                    for (y in 0 until height) {
                        bitmap.setPixel(x, y, if (bitMatrix[x, y]) Color.BLACK else Color.WHITE)
                    }
                }
                barcodeImageView.setImageBitmap(bitmap)
            } catch (e: Exception) {
                showToast("Ошибка: ${e.message}", true)
                Timber.d(e)
            }
        }
    }

    /**
     * Puts the text on the system clipboard as plain text labelled Copied Text, replacing the
     * current clip, then confirms with a toast.
     */
    fun copyToClipboard(text: String) {
        val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", text)
        clipboard.setPrimaryClip(clip)
        showToast("Текст скопирован", true)
    }
}
