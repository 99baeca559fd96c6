/*
 * Maps each boolean result to the owning FrameAnalyzer's snackbar: true dismisses it and false
 * shows it.
 */
package app.camera;

import org.fenrevan.expression.fragment.CameraFragment;

public final class SnackbarListener implements CameraFragment.ResultCallback {
    public final FrameAnalyzer analyzer;

    public SnackbarListener(FrameAnalyzer frameAnalyzer) {
        this.analyzer = frameAnalyzer;
    }

    @Override
    public void onResult(boolean success) {
        if (success) {
            this.analyzer.snackbar.dismiss();
        } else {
            this.analyzer.snackbar.show();
        }
    }
}
