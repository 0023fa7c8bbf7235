// Stand-in for SnackProgressBar of com.tingyik90:snackprogressbar, which no registry here serves.
// Only the members the app calls: a message with a progress maximum, shown by SnackProgressBarManager.
package com.tingyik90.snackprogressbar;

public class SnackProgressBar {
    public static final int TYPE_NORMAL = 100;
    public static final int TYPE_HORIZONTAL = 200;
    public static final int TYPE_CIRCULAR = 300;

    final int type;
    final String message;
    boolean isIndeterminate = true;
    int progressMax = 100;
    boolean showProgressPercentage;

    public SnackProgressBar(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public SnackProgressBar setIsIndeterminate(boolean isIndeterminate) {
        this.isIndeterminate = isIndeterminate;
        return this;
    }

    public SnackProgressBar setProgressMax(int progressMax) {
        this.progressMax = progressMax;
        return this;
    }

    public SnackProgressBar setShowProgressPercentage(boolean showProgressPercentage) {
        this.showProgressPercentage = showProgressPercentage;
        return this;
    }
}
