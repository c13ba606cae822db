package xas.smartad.titan.services.view.adapter;

import xas.smartad.titan.services.view.activity.SeriesAllDataSingleActivity;

/**
 * Run a short while after a recent watch is deleted, to reload the activity's data.
 */
public class SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog$ActivityRefreshRunnable implements Runnable {
    public final SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog dialog;

    public SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog$ActivityRefreshRunnable(SeriesAllDataRightSideAdapter$MenuClickListener$RemoveConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        // Only a SeriesAllDataSingleActivity can refresh its data; with any other context this
        // does nothing.
        if (SeriesAllDataRightSideAdapter.getContext(this.dialog.menuListener.adapter) instanceof SeriesAllDataSingleActivity) {
            ((SeriesAllDataSingleActivity) SeriesAllDataRightSideAdapter.getContext(this.dialog.menuListener.adapter)).refreshData();
        }
    }
}
