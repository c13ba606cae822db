package xas.smartad.titan.services.view.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;

import com.norebrand.epic.R;

/**
 * Swaps the background of the yes or no layout as its button gains or loses focus, so focus stays
 * visible on TV remotes.
 */
public class SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog$ButtonFocusListener implements View.OnFocusChangeListener {
    public final SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog dialog;
    public View view;

    public SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog$ButtonFocusListener(
            SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog removeConfirmDialog,
            View view) {
        this.dialog = removeConfirmDialog;
        this.view = view;
    }

    // Tag "1" highlights the "no" button layout, tag "2" the "yes" button layout.
    @Override
    @SuppressLint({"ResourceType"})
    public void onFocusChange(View view, boolean hasFocus) {
        String noButtonTag = "1";
        int i = R.drawable.black_button_dark;
        if (hasFocus) {
            View button = this.view;
            // Tag "1" is checked first; the "no" layout is updated and the method returns before
            // the "2" check.
            if (button != null && button.getTag() != null && this.view.getTag().equals(noButtonTag)) {
                i = R.drawable.blue_btn_effect;
                SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog.getNoButtonLayout(this.dialog).setBackgroundResource(i);
                return;
            }
        } else {
            View button = this.view;
            if (button != null && button.getTag() != null && this.view.getTag().equals(noButtonTag)) {
                i = R.drawable.black_button_dark;
                SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog.getNoButtonLayout(this.dialog).setBackgroundResource(i);
                return;
            }
        }
        // Reached only when the tag is not "1", or is missing.
        View button = this.view;
        if (button != null && button.getTag() != null && this.view.getTag().equals("2")) {
            if (hasFocus) {
                // Without focus the background stays the dark default set above.
                i = R.drawable.blue_btn_effect;
            }
            SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog.getYesButtonLayout(this.dialog).setBackgroundResource(i);
        }
    }
}
