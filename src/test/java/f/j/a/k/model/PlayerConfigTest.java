/*
 * Round-trips a PlayerConfig through an Android Parcel under Robolectric and checks which fields
 * come back. The directly assigned fields survive, the values set through the chained setters do
 * not, and decoder and deviceKey arrive with fixed values the test never set.
 */
package f.j.a.k.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerConfigTest {
    @Test
    public void parcelKeepsTheWrittenFieldsOnly() {
        PlayerConfig config = new PlayerConfig().setChannelName("News").setStreamUrl("http://127.0.0.1/live").setLive(true).setVolume(50);
        config.posterUri = Uri.parse("content://posters/1");
        config.epgId = "news.uk";
        config.extras.add("hd");
        config.mute = true;
        Parcel parcel = Parcel.obtain();
        config.writeToParcel(parcel, 0);
        // Rewinds the parcel to its start; otherwise createFromParcel would begin reading after
        // the data just written.
        parcel.setDataPosition(0);
        PlayerConfig copy = PlayerConfig.CREATOR.createFromParcel(parcel);
        assertEquals("News", copy.channelName);
        assertEquals(config.posterUri, copy.posterUri);
        assertEquals("news.uk", copy.epgId);
        assertTrue(copy.extras.contains("hd"));
        assertTrue(copy.mute);
        // Neither decoder nor deviceKey is assigned on config, so the copy is expected to hold
        // these values without them being set on the source.
        assertEquals("ijk", copy.decoder);
        assertEquals("12345", copy.deviceKey);
        // Stream URL, live flag and volume were set through the setters above but are expected
        // back empty: null, false and 0.
        assertNull(copy.getStreamUrl());
        assertFalse(copy.isLive());
        assertEquals(0, copy.getVolume());
    }
}
