// Stand-in for SnackProgressBarManager of com.tingyik90:snackprogressbar, which no registry here serves.
// Only the members the app calls: it shows the bar as a material Snackbar whose text carries the
// progress (as a percentage when the bar asks for it).
package com.tingyik90.snackprogressbar;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;

public class SnackProgressBarManager {
    private final View view;
    private SnackProgressBar lastShown;
    private Snackbar snackbar;
    private int progress;
    private Integer backgroundColor;

    public SnackProgressBarManager(View providedView, LifecycleOwner lifecycleOwner) {
        this.view = providedView;
    }

    public SnackProgressBarManager setBackgroundColor(int colorId) {
        backgroundColor = ContextCompat.getColor(view.getContext(), colorId);
        return this;
    }

    public SnackProgressBar getLastShown() {
        return lastShown;
    }

    public void show(SnackProgressBar snackProgressBar, int duration) {
        lastShown = snackProgressBar;
        snackbar = Snackbar.make(view, text(), duration);
        if (backgroundColor != null) snackbar.getView().setBackgroundColor(backgroundColor);
        snackbar.show();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        if (snackbar != null) snackbar.setText(text());
    }

    private String text() {
        if (lastShown == null) return "";
        if (lastShown.isIndeterminate || !lastShown.showProgressPercentage) return lastShown.message;
        return lastShown.message + " " + (100 * progress / Math.max(1, lastShown.progressMax)) + "%";
    }
}
