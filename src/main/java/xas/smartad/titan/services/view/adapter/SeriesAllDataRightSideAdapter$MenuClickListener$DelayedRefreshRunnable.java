package xas.smartad.titan.services.view.adapter;

/**
 * Posted after a favourite is removed, so the adapter redraws its rows once the removal is done.
 */
public class SeriesAllDataRightSideAdapter$MenuClickListener$DelayedRefreshRunnable implements Runnable {
    public final SeriesAllDataRightSideAdapter$MenuClickListener menuListener;

    public SeriesAllDataRightSideAdapter$MenuClickListener$DelayedRefreshRunnable(SeriesAllDataRightSideAdapter$MenuClickListener menuClickListener) {
        this.menuListener = menuClickListener;
    }

    @Override
    public void run() {
        this.menuListener.adapter.notifyDataSetChanged();
    }
}
