/*
 * Streams an XMLTV guide from a URL through SAX, with this handler receiving the callbacks, and
 * turns each programme element into an XMLTVProgrammePojo. loadEpg takes the URL and source id
 * from the first stored EPG entry; startElement builds a programme from its start, stop and
 * channel attributes, characters gathers element text, and endElement fills title and description
 * and queues the finished programme. Parse state sits in instance fields, and clearing
 * AppState.epgLoadActive stops the parse at the next start tag.
 */
package f.j.a.k.xmlepg;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import iptv.player.app.common.util.AppState;
import iptv.player.app.media.db.DbHelper;
import iptv.player.app.media.db.EpgEntry;

import java.io.InputStream;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

import xas.smartad.titan.services.model.pojo.XMLTVProgrammePojo;

public class XmlEpgParser extends DefaultHandler {
    public DbHelper dbHelper;
    public SharedPreferences prefs;
    public SimpleDateFormat dateFormat;

    public String epgUrl = "";
    public String tag = "XMLHelper";

    public Boolean collecting = false;
    /**
     * Text of the innermost open element; SAX may deliver it in several characters calls, so
     * chunks are appended.
     */
    public String text = "";
    public XMLTVProgrammePojo currentProgramme = null;
    public String tagId = "0";

    /**
     * Resets whenever it passes 10000, even if the save fails; the list is then kept and sent
     * again with the next batch.
     */
    public int programmeCount =0;
    public ArrayList<XMLTVProgrammePojo> programmes= new ArrayList<XMLTVProgrammePojo>();

    /**
     * Sets epgLoadActive first so startElement does not abort at once; exceptions from loading or
     * parsing are only logged, so callers see a normal return.
     */
    public void loadEpg(Context context){
        dbHelper = new DbHelper(context);
        try {


            AppState.epgLoadActive = true;
            prefs = context.getSharedPreferences("loginPrefs", Context.MODE_PRIVATE);
            dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);

            prefs.getString("username", "");
            prefs.getString("password", "");

            // Only the first stored entry counts; with none, epgUrl keeps its prior value, empty
            // on a fresh instance, and nothing is parsed.
            ArrayList<EpgEntry> entries = dbHelper.getEntries();
            if (entries != null && entries.size() > 0) {
                epgUrl = entries.get(0).getUrl();
                tagId= String.valueOf(entries.get(0).getSourceId());
            }

            if (epgUrl != null && !epgUrl.isEmpty() && !epgUrl.equalsIgnoreCase("")) {
                SAXParserFactory spf = SAXParserFactory.newInstance();
                spf.setNamespaceAware(true);
                SAXParser sp = spf.newSAXParser();
                XMLReader xr = sp.getXMLReader();
                // External general and parameter entities are off, so a DOCTYPE in the feed cannot
                // pull in other files or URLs.
                xr.setFeature("http://xml.org/sax/features/external-general-entities", false);
                xr.setFeature("http://xml.org/sax/features/external-parameter-entities", false);

                xr.setContentHandler(this);

                InputStream is = new URL(epgUrl).openStream();
                try {
                    InputSource insrc = new InputSource(is);
                    insrc.setEncoding("UTF-8");

                    xr.parse(insrc);
                } finally {
                    is.close();
                }

            }
        }catch (Exception ex){
            Log.e(tag,"Exception: "+ex.getMessage());
        }
    }

    /**
     * Returns the live list: after a full parse, the programmes not yet flushed to the database;
     * after an abort, empty.
     */
    public ArrayList<XMLTVProgrammePojo> getProgrammes(){
        return programmes;
    }


    @Override
    public void characters(char[] chars, int start, int length) {
        if (collecting) {
            try {
                String str = new String(chars, start, length);
                text = text + str;


            } catch (Exception ed) {

                text = "";
            }
        }
        return;
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        // Cleared first, so text after a nested end tag is not appended to the parent's text.
        collecting = false;
        if(currentProgramme!=null){
            currentProgramme.setSourceId(tagId);
        }



        if (localName.equalsIgnoreCase("title")) {
            currentProgramme.setTitle(text);
        } else if (localName.equalsIgnoreCase("desc")) {
            currentProgramme.setDescription(text);
        } else if (localName.equalsIgnoreCase("programme")) {
            // Example: the 10001st programme lifts programmeCount to 10001, passing the test, so
            // all 10001 go to saveProgrammes and the list is cleared only if that returns true.
            programmes.add(currentProgramme);
            programmeCount++;
            // every 10000 programmes the batch goes to the database and is dropped once stored
            if(programmeCount>10000){
                programmeCount=0;
                if(dbHelper!=null){
                    if(dbHelper.saveProgrammes(programmes)){
                        programmes.clear();
                    }
                }
            }

            currentProgramme = null;
        }
        return;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws ParseAbortException {


        // loading was cancelled elsewhere: drop what was collected and stop parsing
        if(!AppState.epgLoadActive){
            Log.e("honey","programs clear:"+programmes.size());
            programmes.clear();
            throw new ParseAbortException();

        }

        // Every start tag restarts collection, so text always belongs to the innermost open
        // element.
        collecting = true;

        text = "";
        // Case-sensitive here, unlike the case-insensitive checks in endElement, so only a
        // lower-case programme tag starts a new programme.
        if (localName.equals("programme")) {

            currentProgramme = new XMLTVProgrammePojo();
            try {
                boolean start = false;
                boolean stop = false;
                boolean channel = false;
                if (attributes != null && attributes.getLength() != 0) {
                    for (int i = 0; i < attributes.getLength(); i++) {
                        // The first 14 characters are parsed as yyyyMMddHHmmss and formatted back,
                        // so 14 digits followed by a space and an offset keep just the digits;
                        // shorter or unparsable values fall to the catch, which keeps the text
                        // before the first space, or the whole value.
                        if (attributes.getLocalName(i) != null && attributes.getLocalName(i).equalsIgnoreCase("start")) {
                            try {
                                dateFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                                Date startDate = dateFormat.parse(attributes.getValue(i).substring(0, 14));
                                long startl = startDate.getTime();
                                // Default lenient parsing rolls over out-of-range fields, so a
                                // minute of 60 comes back as the next hour.
                                String strs = dateFormat.format(startl);
                                currentProgramme.setStart(strs);

                            } catch (Exception ed) {

                                if(attributes.getValue(i).contains(" ")){
                                    String[] split=attributes.getValue(i).split(" ");
                                    currentProgramme.setStart(split[0]);
                                }else {
                                    currentProgramme.setStart(attributes.getValue(i));
                                }

                            }

                            start = true;
                        } else if (attributes.getLocalName(i) != null && attributes.getLocalName(i).equalsIgnoreCase("stop")) {
                            try {
                                Date stopDate = dateFormat.parse(attributes.getValue(i).substring(0, 14));
                                long stopl = stopDate.getTime();
                                String stopstr = dateFormat.format(stopl);
                                currentProgramme.setStop(stopstr);
                            } catch (Exception ed) {
                                if(attributes.getValue(i).contains(" ")){
                                    String[] split=attributes.getValue(i).split(" ");
                                    currentProgramme.setStop(split[0]);
                                }else {
                                    currentProgramme.setStop(attributes.getValue(i));
                                }
                            }
                            stop = true;
                        } else if (attributes.getLocalName(i) != null && attributes.getLocalName(i).equalsIgnoreCase("channel")) {
                            currentProgramme.setChannel(attributes.getValue(i));
                            channel = true;
                        }


                    }


                }
                // Missing start, stop or channel attributes become empty strings rather than null.
                if(!start)
                    currentProgramme.setStart("");
                if(!stop)
                    currentProgramme.setStop("");
                if(!channel)
                    currentProgramme.setChannel("");


            } catch (Exception ex) {


            }
        }
    }

}
