package iptv.player.app.media.db;

/**
 * A stored EPG source: its row id and the URL of its XMLTV feed.
 */
public class EpgEntry {
    private final int sourceId;
    private final String url;

    /**
     * sourceId is the epg_sources primary key, as getEntries reads it.
     */
    public EpgEntry(int sourceId, String url) {
        this.sourceId = sourceId;
        this.url = url;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getUrl() {
        return url;
    }
}
