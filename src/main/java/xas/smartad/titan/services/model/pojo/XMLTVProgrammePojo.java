/*
 * Mutable holder for one parsed programme, filled through its setters. DbHelper.saveProgrammes
 * copies each getter into the epg_programmes column with the same name.
 */
package xas.smartad.titan.services.model.pojo;

/**
 * One programme of an XMLTV feed; start and stop are yyyyMMddHHmmss.
 */
public class XMLTVProgrammePojo {
    private String title;
    private String description;
    /**
     * Kept as text and stored unchanged, so the stored text keeps the form it arrives in.
     */
    private String start;
    private String stop;
    private String channel;
    /**
     * The id of the EPG source the programme came from, held as a String to match the TEXT
     * source_id column.
     */
    private String sourceId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getStop() {
        return stop;
    }

    public void setStop(String stop) {
        this.stop = stop;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
