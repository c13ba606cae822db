package xas.smartad.titan.services.view.adapter;

/**
 * Posted after a favourite is removed, so the adapter's t() runs once the removal is done.
 */
public class SeriesAllDataRightSideAdapter$MenuClickListener$DelayedRefreshRunnable implements Runnable {
    public final SeriesAllDataRightSideAdapter$MenuClickListener menuListener;

    public SeriesAllDataRightSideAdapter$MenuClickListener$DelayedRefreshRunnable(SeriesAllDataRightSideAdapter$MenuClickListener menuClickListener) {
        this.menuListener = menuClickListener;
    }

    @Override
    public void run() {
        this.menuListener.adapter.t();
    }
}
