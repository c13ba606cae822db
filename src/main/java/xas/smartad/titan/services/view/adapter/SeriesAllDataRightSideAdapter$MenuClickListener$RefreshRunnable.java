package xas.smartad.titan.services.view.adapter;

/**
 * Posted after a favourite is added, so the adapter redraws its rows after the change has been made.
 */
public class SeriesAllDataRightSideAdapter$MenuClickListener$RefreshRunnable implements Runnable {
    public final SeriesAllDataRightSideAdapter$MenuClickListener menuListener;

    public SeriesAllDataRightSideAdapter$MenuClickListener$RefreshRunnable(SeriesAllDataRightSideAdapter$MenuClickListener menuClickListener) {
        this.menuListener = menuClickListener;
    }

    @Override
    public void run() {
        this.menuListener.adapter.notifyDataSetChanged();
    }
}
