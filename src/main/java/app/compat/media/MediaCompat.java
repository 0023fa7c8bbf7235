/*
 * Static pass-throughs to BitmapFactory.Options color-space and config fields,
 * AudioFocusRequest.Builder constructors and AudioManager.abandonAudioFocusRequest, so callers
 * reach these platform members through one class.
 */
package app.compat.media;

import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.media.AudioFocusRequest;
import android.media.AudioManager;

public abstract class MediaCompat {
    public static void clearPreferredColorSpace(BitmapFactory.Options options) {
        // Null withdraws any earlier color-space request, leaving the choice to the decoder.
        options.inPreferredColorSpace = null;
    }

    public static void setPreferredColorSpace(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void resetOutColorSpace(BitmapFactory.Options options) {
        // The out fields are filled by a decode. Clearing them before reusing the Options keeps a
        // value from an earlier decode from being read as the next one's.
        options.outColorSpace = null;
    }

    public static void resetOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    /**
     * The focus gain type is passed straight to the builder.
     */
    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder copyAudioFocusRequestBuilder(AudioFocusRequest audioFocusRequest) {
        // The builder starts from the settings of an existing request, so a changed request can be
        // built without touching the original.
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // The status code returned by the platform call is discarded.
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void doNothing() {
        ;
    }
}
