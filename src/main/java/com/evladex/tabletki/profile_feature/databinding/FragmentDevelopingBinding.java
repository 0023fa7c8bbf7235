/*
 * Data binding base class for the fragment_developing layout. Every view is exposed as a final
 * field that the constructor sets once, and the included header comes in as a nested binding
 * instead of a view. Many controls share a name stem with the view they sit beside: save buttons
 * with their inputs (btnSaveSleep with etSleep), copy buttons with their text views (btnCopyFid
 * with tvFid), and the padding minus and plus buttons with tvMapPadding. This class only holds the
 * references; it sets no listeners and keeps no values. Instances come from inflate or bind.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;
import com.evladex.tabletki.profile_feature.R;

/**
 * Views of the developer screen (fragment_developing): the server address and token, the user and
 * device ids, the timing values kept in the preferences, the test navigation buttons and the
 * barcode sample. Only the header is bound.
 */
public abstract class FragmentDevelopingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBarcode;
    /**
     * btnPaddingMinus and btnPaddingPlus share their stem with tvMapPadding. Nothing in this class
     * connects them; they are three independent references.
     */
    @NonNull
    public final Button btnPaddingMinus;
    @NonNull
    public final Button btnPaddingPlus;
    @NonNull
    public final Button btnGoTn;
    @NonNull
    public final Button btnCopyAdvertisingId;
    @NonNull
    public final Button btnCopyDeviceId;
    @NonNull
    public final Button btnCopyFcmToken;
    @NonNull
    public final Button btnCopyFid;
    @NonNull
    public final Button btnCopyFisToken;
    @NonNull
    public final Button btnCopyUserId;
    @NonNull
    public final Button btnGoTnCerave;
    @NonNull
    public final Button btnClearRemoteConfig;
    @NonNull
    public final Button btnGoTnCat281;
    @NonNull
    public final Button btnTestTutorial;
    @NonNull
    public final Button btnTestMarketing;
    @NonNull
    public final Button btnGoSocialPrograms;
    @NonNull
    public final Button btnSetAlarm;
    /**
     * tvRateApp and the following tvCity are TextView fields inside the run of Buttons. The
     * constructor takes them in this same spot, between btnSetAlarm and btnSaveApiUrl, and only
     * TextView members are reachable through them.
     */
    @NonNull
    public final TextView tvRateApp;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final Button btnSaveApiUrl;
    @NonNull
    public final Button btnSaveAppApiToken;
    @NonNull
    public final Button btnSavePaymentDelay;
    @NonNull
    public final Button btnSaveShowOrderExpireViewWhenHoursLessThan;
    @NonNull
    public final Button btnSaveSleep;
    /**
     * Its stem matches two inputs, etSleepCaptcha and etSleepCaptchaCount, not just one.
     */
    @NonNull
    public final Button btnSaveSleepCaptcha;
    @NonNull
    public final Button btnSaveUserId;
    @NonNull
    public final Button btnOpenMainV2;
    @NonNull
    public final Button btnGoTnLaroche;
    @NonNull
    public final Button btnGoMarketing;
    /**
     * Declared as CheckBox despite the switch prefix, as is shouldShowBarcodeFewDaysAgoButton
     * below. For both, the state is read with isChecked and written with setChecked, the
     * CompoundButton methods.
     */
    @NonNull
    public final CheckBox switchAppApiToken;
    @NonNull
    public final CheckBox shouldShowBarcodeFewDaysAgoButton;
    @NonNull
    public final EditText etApiUrl;
    @NonNull
    public final EditText etAppApiToken;
    /**
     * This is the only EditText without the et prefix. By name it belongs with btnBarcode and
     * ivBarcode.
     */
    @NonNull
    public final EditText barcodeText;
    @NonNull
    public final EditText etPaymentDelay;
    @NonNull
    public final EditText etShowOrderExpireViewWhenHoursLessThan;
    @NonNull
    public final EditText etSleep;
    @NonNull
    public final EditText etSleepCaptchaCount;
    @NonNull
    public final EditText etSleepCaptcha;
    @NonNull
    public final EditText etUserId;
    /**
     * Not a view but the header's own binding. Its views are reached through its fields, never by
     * looking them up on this layout's root.
     */
    @NonNull
    public final ItemHeaderBinding itemHeader;
    @NonNull
    public final ImageView ivBarcode;
    @NonNull
    public final TextView tvAdvertisingId;
    @NonNull
    public final TextView tvFontScale;
    @NonNull
    public final TextView tvMapPadding;
    @NonNull
    public final TextView tvManualLocationTime;
    @NonNull
    public final TextView tvDeviceId;
    @NonNull
    public final TextView tvFcmToken;
    @NonNull
    public final TextView tvFid;
    @NonNull
    public final TextView tvFisToken;
    /**
     * Typed TextView despite the btn prefix, as is btnClearHowToExonomyPreview further down. Only
     * TextView members are available through these two fields.
     */
    @NonNull
    public final TextView btnClearFirstSession;
    @NonNull
    public final TextView tvRateLoyalty;
    @NonNull
    public final TextView tvThinkLater;
    @NonNull
    public final TextView tvLocationPermission;
    @NonNull
    public final TextView tvAutoLocationTime;
    @NonNull
    public final TextView btnClearHowToExonomyPreview;
    /**
     * Differs from etUserId: this one is a TextView, while etUserId is the EditText whose stem
     * btnSaveUserId shares.
     */
    @NonNull
    public final TextView tvUserId;

    /**
     * Arguments are positional and many share a type. Swapping two of the same type, say
     * btnSaveSleep and btnSaveSleepCaptcha, still compiles but leaves each field pointing at the
     * other's view, so callers must pass views in exactly this order.
     */
    public FragmentDevelopingBinding(Object _bindingComponent, View _root, Button btnBarcode,
            Button btnPaddingMinus,
            Button btnPaddingPlus,
            Button btnGoTn,
            Button btnCopyAdvertisingId,
            Button btnCopyDeviceId,
            Button btnCopyFcmToken,
            Button btnCopyFid,
            Button btnCopyFisToken,
            Button btnCopyUserId,
            Button btnGoTnCerave,
            Button btnClearRemoteConfig,
            Button btnGoTnCat281,
            Button btnTestTutorial,
            Button btnTestMarketing,
            Button btnGoSocialPrograms,
            Button btnSetAlarm,
            TextView tvRateApp,
            TextView tvCity,
            Button btnSaveApiUrl,
            Button btnSaveAppApiToken,
            Button btnSavePaymentDelay,
            Button btnSaveShowOrderExpireViewWhenHoursLessThan,
            Button btnSaveSleep,
            Button btnSaveSleepCaptcha,
            Button btnSaveUserId,
            Button btnOpenMainV2,
            Button btnGoTnLaroche,
            Button btnGoMarketing,
            CheckBox switchAppApiToken,
            CheckBox shouldShowBarcodeFewDaysAgoButton,
            EditText etApiUrl,
            EditText etAppApiToken,
            EditText barcodeText,
            EditText etPaymentDelay,
            EditText etShowOrderExpireViewWhenHoursLessThan,
            EditText etSleep,
            EditText etSleepCaptchaCount,
            EditText etSleepCaptcha,
            EditText etUserId,
            ItemHeaderBinding itemHeader,
            ImageView ivBarcode,
            TextView tvAdvertisingId,
            TextView tvFontScale,
            TextView tvMapPadding,
            TextView tvManualLocationTime,
            TextView tvDeviceId,
            TextView tvFcmToken,
            TextView tvFid,
            TextView tvFisToken,
            TextView btnClearFirstSession,
            TextView tvRateLoyalty,
            TextView tvThinkLater,
            TextView tvLocationPermission,
            TextView tvAutoLocationTime,
            TextView btnClearHowToExonomyPreview,
            TextView tvUserId) {
        // The 0 registers no observable local fields, so this class observes nothing.
        super(_bindingComponent, _root, 0);
        this.btnBarcode = btnBarcode;
        this.btnPaddingMinus = btnPaddingMinus;
        this.btnPaddingPlus = btnPaddingPlus;
        this.btnGoTn = btnGoTn;
        this.btnCopyAdvertisingId = btnCopyAdvertisingId;
        this.btnCopyDeviceId = btnCopyDeviceId;
        this.btnCopyFcmToken = btnCopyFcmToken;
        this.btnCopyFid = btnCopyFid;
        this.btnCopyFisToken = btnCopyFisToken;
        this.btnCopyUserId = btnCopyUserId;
        this.btnGoTnCerave = btnGoTnCerave;
        this.btnClearRemoteConfig = btnClearRemoteConfig;
        this.btnGoTnCat281 = btnGoTnCat281;
        this.btnTestTutorial = btnTestTutorial;
        this.btnTestMarketing = btnTestMarketing;
        this.btnGoSocialPrograms = btnGoSocialPrograms;
        this.btnSetAlarm = btnSetAlarm;
        this.tvRateApp = tvRateApp;
        this.tvCity = tvCity;
        this.btnSaveApiUrl = btnSaveApiUrl;
        this.btnSaveAppApiToken = btnSaveAppApiToken;
        this.btnSavePaymentDelay = btnSavePaymentDelay;
        this.btnSaveShowOrderExpireViewWhenHoursLessThan = btnSaveShowOrderExpireViewWhenHoursLessThan;
        this.btnSaveSleep = btnSaveSleep;
        this.btnSaveSleepCaptcha = btnSaveSleepCaptcha;
        this.btnSaveUserId = btnSaveUserId;
        this.btnOpenMainV2 = btnOpenMainV2;
        this.btnGoTnLaroche = btnGoTnLaroche;
        this.btnGoMarketing = btnGoMarketing;
        this.switchAppApiToken = switchAppApiToken;
        this.shouldShowBarcodeFewDaysAgoButton = shouldShowBarcodeFewDaysAgoButton;
        this.etApiUrl = etApiUrl;
        this.etAppApiToken = etAppApiToken;
        this.barcodeText = barcodeText;
        this.etPaymentDelay = etPaymentDelay;
        this.etShowOrderExpireViewWhenHoursLessThan = etShowOrderExpireViewWhenHoursLessThan;
        this.etSleep = etSleep;
        this.etSleepCaptchaCount = etSleepCaptchaCount;
        this.etSleepCaptcha = etSleepCaptcha;
        this.etUserId = etUserId;
        this.itemHeader = itemHeader;
        this.ivBarcode = ivBarcode;
        this.tvAdvertisingId = tvAdvertisingId;
        this.tvFontScale = tvFontScale;
        this.tvMapPadding = tvMapPadding;
        this.tvManualLocationTime = tvManualLocationTime;
        this.tvDeviceId = tvDeviceId;
        this.tvFcmToken = tvFcmToken;
        this.tvFid = tvFid;
        this.tvFisToken = tvFisToken;
        this.btnClearFirstSession = btnClearFirstSession;
        this.tvRateLoyalty = tvRateLoyalty;
        this.tvThinkLater = tvThinkLater;
        this.tvLocationPermission = tvLocationPermission;
        this.tvAutoLocationTime = tvAutoLocationTime;
        this.btnClearHowToExonomyPreview = btnClearHowToExonomyPreview;
        this.tvUserId = tvUserId;
    }

    @NonNull
    public static FragmentDevelopingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates fragment_developing under root, attaching only when attachToRoot is true. The
        // resulting instance already carries the nested header binding in itemHeader.
        return ViewDataBinding.<FragmentDevelopingBinding>inflateInternal(inflater, R.layout.fragment_developing, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDevelopingBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_developing. The cast expects the default
        // component to produce this class for that layout id.
        return (FragmentDevelopingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.fragment_developing);
    }
}
