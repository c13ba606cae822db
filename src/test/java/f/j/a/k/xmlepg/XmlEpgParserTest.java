/*
 * Exercises XmlEpgParser against XMLTV files written to a temporary folder and registered as EPG
 * source 7 in the app database. It checks the parsed programme fields, the rows written to
 * epg_programmes once a large batch builds up, and the abort path. Loading goes through loadEpg,
 * which reads the source row stored by load. The cancel test instead calls startElement directly
 * with the global load flag switched off.
 */
package f.j.a.k.xmlepg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.DatabaseUtils;

import iptv.player.app.common.util.AppState;
import iptv.player.app.media.db.DbHelper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xml.sax.helpers.AttributesImpl;

import xas.smartad.titan.services.model.pojo.XMLTVProgrammePojo;

@RunWith(RobolectricTestRunner.class)
public class XmlEpgParserTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * The Robolectric application context, shared by the database helper and loadEpg so both see
     * the same database.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Writes the programmes as an XMLTV file, stores its URL as EPG source 7 and loads it. */
    private XmlEpgParser load(String programmes) throws IOException {
        File file = folder.newFile("epg.xml");
        // Each file declares one channel with id one, and the caller's programme elements are
        // spliced between that channel and the closing tv tag.
        Files.writeString(file.toPath(), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<tv><channel id=\"one\"><display-name>One</display-name></channel>" + programmes + "</tv>");
        // The file URI is stored as the source URL, and id 7 is expected back on every programme
        // as the string "7".
        new DbHelper(context).getWritableDatabase().execSQL("INSERT INTO epg_sources (source_id, url) VALUES (?, ?)", new Object[]{7, file.toURI().toString()});
        XmlEpgParser parser = new XmlEpgParser();
        parser.loadEpg(context);
        return parser;
    }

    @Test
    public void loadsTheProgrammesOfTheFirstSource() throws IOException {
        // The first programme carries timezone offsets and a description; the second has no stop
        // attribute and no description.
        List<XMLTVProgrammePojo> programmes = load(
                "<programme start=\"20240101120000 +0100\" stop=\"20240101130000 +0100\" channel=\"one\"><title>News</title><desc>Daily news</desc></programme>"
                + "<programme start=\"20240101130000\" channel=\"one\"><title>Film</title></programme>").getProgrammes();
        assertEquals(2, programmes.size());
        XMLTVProgrammePojo news = programmes.get(0);
        assertEquals("News", news.getTitle());
        assertEquals("Daily news", news.getDescription());
        assertEquals("one", news.getChannel());
        // The start 20240101120000 +0100 is expected back as 20240101120000, so the offset after
        // the space is dropped.
        assertEquals("20240101120000", news.getStart());
        assertEquals("20240101130000", news.getStop());
        assertEquals("7", news.getSourceId());
        assertEquals("Film", programmes.get(1).getTitle());
        // With no stop attribute, stop is expected as an empty string rather than null.
        assertEquals("", programmes.get(1).getStop());
    }

    @Test
    public void storesABatchPastTenThousandProgrammes() throws IOException {
        // 10002 identical programmes are loaded. The test expects 10001 of them stored in the
        // database and exactly 1 left in memory, so a batch is written out and the list cleared
        // once it grows past 10000.
        XmlEpgParser parser = load("<programme start=\"20240101120000\" stop=\"20240101130000\" channel=\"one\"><title>News</title></programme>".repeat(10002));
        assertEquals(10001, DatabaseUtils.queryNumEntries(new DbHelper(context).getReadableDatabase(), "epg_programmes", "source_id = ?", new String[]{"7"}));
        assertEquals(1, parser.getProgrammes().size());
    }

    @Test
    public void cancellingAbortsAndDropsTheProgrammes() {
        XmlEpgParser parser = new XmlEpgParser();
        parser.getProgrammes().add(new XMLTVProgrammePojo());
        // epgLoadActive is a static field in AppState. With it false, the next start element is
        // expected to throw ParseAbortException and leave the programme list empty, including the
        // entry added just above.
        AppState.epgLoadActive = false;
        assertThrows(ParseAbortException.class, () -> parser.startElement("", "programme", "programme", new AttributesImpl()));
        assertTrue(parser.getProgrammes().isEmpty());
    }
}
