package xas.smartad.titan.services.view.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.norebrand.epic.R;

import app.main.core.model.database.prefs.SharedPrefsHelper;
import app.main.core.util.constants.AppConstants;

import xas.smartad.titan.services.model.callback.GetEpisdoeDetailsCallback;
import xas.smartad.titan.services.view.activity.SeriesAllDataSingleActivity;

/**
 * Asks the user to confirm removing the item at the listener's position from continue watching.
 */
public class SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog extends Dialog implements View.OnClickListener {
    public TextView yesButton;
    public TextView noButton;
    public TextView messageText;
    public LinearLayout noButtonLayout;
    public LinearLayout yesButtonLayout;
    public final SeriesAllDataRightSideAdapter$MenuClickListener menuListener;

    public SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog(SeriesAllDataRightSideAdapter$MenuClickListener menuClickListener, Activity activity) {
        super(activity);
        this.menuListener = menuClickListener;
    }

    public static LinearLayout getNoButtonLayout(SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog dialog) {
        return dialog.noButtonLayout;
    }

    public static LinearLayout getYesButtonLayout(SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog dialog) {
        return dialog.yesButtonLayout;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_no) {
            dismiss();
        } else if (id == R.id.btn_yes) {
            try {
                // The item to delete is looked up by position in the episodes list given when the
                // menu opened, so that list must still match the rows shown.
                this.menuListener.adapter.recentWatchDatabase.deleteRecentWatch(SeriesAllDataRightSideAdapter.getContext(this.menuListener.adapter), ((GetEpisdoeDetailsCallback) this.menuListener.episodes.get(this.menuListener.position)).getId());
                if (SeriesAllDataRightSideAdapter.getContext(this.menuListener.adapter) instanceof SeriesAllDataSingleActivity) {
                    ((SeriesAllDataSingleActivity) SeriesAllDataRightSideAdapter.getContext(this.menuListener.adapter)).onRecentWatchRemoved();
                }
                // The 100 ms delay lets the removal be handled before the activity reloads its
                // data.
                new Handler().postDelayed(new SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog$ActivityRefreshRunnable(this), 100);
            } catch (Exception e) {
                Toast.makeText(getContext(), R.string.could_not_remove_from_continue_watching, Toast.LENGTH_SHORT).show();
            }
        }
        // Runs for every click, so the "no" path calls dismiss twice; the second call has no
        // effect.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TV devices get their own layout; both layouts must hold every id looked up below.
        setContentView(new SharedPrefsHelper(SeriesAllDataRightSideAdapter.getContext(this.menuListener.adapter)).getDeviceType().equals(AppConstants.DEVICE_TYPE_TV) ? R.layout.custom_alert_layout_tv : R.layout.custom_alert_layout);
        this.yesButton = (TextView) findViewById(R.id.btn_yes);
        this.noButton = (TextView) findViewById(R.id.btn_no);
        this.noButtonLayout = (LinearLayout) findViewById(R.id.ll_no_button_main_layout);
        this.yesButtonLayout = (LinearLayout) findViewById(R.id.ll_yes_button_main_layout);
        this.messageText = (TextView) findViewById(R.id.txt_dia);
        this.messageText.setText(SeriesAllDataRightSideAdapter.getContext(this.menuListener.adapter).getResources().getString(R.string.you_want_to_remove_this_series_from_continue_watching));
        this.yesButton.setOnClickListener(this);
        this.noButton.setOnClickListener(this);
        // Each focus listener gets its own button, whose tag tells it which layout to highlight.
        this.yesButton.setOnFocusChangeListener(new SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog$ButtonFocusListener(this, this.yesButton));
        this.noButton.setOnFocusChangeListener(new SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog$ButtonFocusListener(this, this.noButton));
    }
}
