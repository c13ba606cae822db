/*
 * Holds playback settings for a player: stream URL, channel list, title, user agent, decoder and
 * display options. A shared copy is made lazily by getInstance and filled through setters that
 * mostly return the same object for chaining. Only part of the fields travel through a Parcel, so
 * the others must be set again on the receiving side.
 */
package f.j.a.k.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import iptv.player.app.media.MediaItem;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import xas.smartad.titan.services.model.callback.GetEpisdoeDetailsCallback;

public class PlayerConfig implements Parcelable {

    /**
     * Shared copy behind getInstance; it is public and non-final, so any code may replace it, and
     * setting it to null makes the next getInstance build fresh defaults.
     */
    public static PlayerConfig instance;
    public String streamUrl;
    public ArrayList<MediaItem> channels;
    public String title;


    public String userAgent;
    public boolean repeat;
    public boolean live;


    public int maxBitrate;
    public int volume;
    public int aspectMode;
    public int bufferSize;

    public boolean autoPlay;

    public String channelName;
    public Uri posterUri;
    public boolean showControls;
    public int scaleMode;
    public String epgId;
    public Uri logoUri;
    public boolean subtitlesEnabled=false;
    public String deviceKey ="12345";
    public int rotation;
    public int backgroundColor;//背景色 e.g. 0xff000000
    public boolean hardwareDecode;//硬解码
    public String decoder;//解码器
    public boolean mute;
    public boolean autoRetry;
    public boolean fullscreen;
    /**
     * Written with writeSerializable, so each element put in the set must be Serializable or
     * parcelling throws.
     */
    public HashSet<Object> extras = new HashSet<>();

    /**
     * Defaults for new and getInstance: controls on, hardware decoding and auto retry on, unmuted,
     * windowed, modes and rotation 0, not live, no repeat; volume, bufferSize and maxBitrate stay
     * 0 and streamUrl null.
     */
    public PlayerConfig() {
        this.showControls=true;
        this.scaleMode=0;
        this.rotation=0;
        this.backgroundColor=0xff000000;
        this.decoder="ijk";
        this.hardwareDecode=true;
        this.mute=false;
        this.autoRetry=true;
        this.fullscreen=false;
        this.aspectMode=0;
        this.live=false;
        this.repeat=false;
    }

    public PlayerConfig withAnalytics(boolean enabled) {
        return this;
    }

    public PlayerConfig withTracking(boolean enabled) {
        return this;
    }

    public PlayerConfig withPadding(int padding) {
        return this;
    }

    public PlayerConfig withDebug(boolean debug) {
        return this;
    }

    public PlayerConfig withLabel(String label) {
        return this;
    }

    public PlayerConfig withLoop(boolean loop) {
        return this;
    }

    public PlayerConfig withShuffle(boolean shuffle) {
        return this;
    }

    public PlayerConfig withTimestamp(long timestampValue) {
        return this;
    }

    /**
     * Reads must match writeToParcel in order and type, e.g. deviceKey string, posterUri,
     * channelName string, then the showControls byte. streamUrl, channels, title, userAgent,
     * volume, bufferSize, maxBitrate and autoPlay are not carried and keep Java defaults, while
     * aspectMode, live and repeat are reset to 0, false and false.
     */
    public PlayerConfig(Parcel in) {
        this.deviceKey =in.readString();
        this.posterUri = in.readParcelable(Uri.class.getClassLoader());
        this.channelName = in.readString();
        // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads back as
        // true.
        this.showControls=in.readByte() != 0;
        this.scaleMode = in.readInt();
        this.epgId = in.readString();
        this.logoUri = in.readParcelable(Uri.class.getClassLoader());
        this.extras = (HashSet<Object>)in.readSerializable();
        this.subtitlesEnabled=in.readByte() != 0;
        this.rotation=in.readInt();
        this.backgroundColor=in.readInt();
        this.decoder=in.readString();
        this.hardwareDecode=in.readByte() != 0;
        this.mute=in.readByte() != 0;
        this.autoRetry=in.readByte() != 0;
        this.fullscreen=in.readByte() != 0;
        this.aspectMode=0;
        this.live=false;
        this.repeat=false;
    }

    /**
     * Creates the shared config on the first call and returns that same object afterwards.
     */
    public static PlayerConfig getInstance() {
        if (instance == null) {
            instance = new PlayerConfig();
        }
        return instance;
    }

    /**
     * Returns the value passed in rather than this, so it cannot sit inside a setter chain.
     */
    public boolean setAutoPlay(boolean autoPlay) {
        this.autoPlay=autoPlay;
        return autoPlay;
    }

    public PlayerConfig setBufferSize(int bufferSizeValue) {
        this.bufferSize = bufferSizeValue;
        return this;
    }

    public PlayerConfig setStreamUrl(String URL) {
        this.streamUrl=URL;
        return this;
    }

    /**
     * Keeps the caller's list itself, so later changes to it show through getChannels.
     */
    public PlayerConfig setChannels(ArrayList<MediaItem> mediaItems) {
        this.channels=mediaItems;
        return this;
    }

    public PlayerConfig withEpisodes(List<GetEpisdoeDetailsCallback> episdoeDetailsCallbackList) {
        return this;
    }

    /**
     * Stored as given with no range check; a negative volume passes through unchanged.
     */
    public PlayerConfig setVolume(int volumeValue) {
        this.volume=volumeValue;
        return this;
    }

    public PlayerConfig setAspectMode(int aspectModeValue) {
        this.aspectMode=aspectModeValue;
        return this;
    }

    public PlayerConfig setTitle(String title) {
        this.title=title;
        return this;
    }

    public PlayerConfig setUserAgent(String userAgent) {
        this.userAgent=userAgent;
        return this;
    }

    public PlayerConfig setRepeat(boolean repeatSetting) {
        this.repeat=repeatSetting;
        return this;
    }

    public PlayerConfig setLive(boolean isLive) {
        this.live=isLive;
        return this;
    }

    public PlayerConfig setMaxBitrate(int maxBitrate) {
        this.maxBitrate=maxBitrate;
        return this;
    }

    public  String getStreamUrl(){
        return this.streamUrl;
    }

    public  ArrayList<MediaItem> getChannels(){
        return this.channels;
    }

    public  String getTitle(){
        return this.title;
    }

    public  String getUserAgent(){
        return this.userAgent;
    }

    public  boolean isRepeat(){
        return this.repeat;
    }

    public  boolean isLive(){
        return this.live;
    }

    public  int getMaxBitrate(){
        return this.maxBitrate;
    }

    public  int getAspectMode(){
        return this.aspectMode;
    }

    public  int getVolume(){
        return this.volume;
    }

    public  int getBufferSize(){
        return this.bufferSize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(deviceKey);
        dest.writeParcelable(posterUri, flags);
        dest.writeString(channelName);
        dest.writeByte((byte) (showControls ? 1 : 0));
        dest.writeInt(scaleMode);
        dest.writeString(epgId);
        dest.writeParcelable(logoUri, flags);
        dest.writeSerializable(extras);
        dest.writeByte((byte) (subtitlesEnabled ? 1 : 0));
        dest.writeInt(rotation);
        dest.writeInt(backgroundColor);
        dest.writeString(decoder);
        dest.writeByte((byte) (hardwareDecode ? 1 : 0));
        dest.writeByte((byte) (mute ? 1 : 0));
        dest.writeByte((byte) (autoRetry ? 1 : 0));
        dest.writeByte((byte) (fullscreen ? 1 : 0));

    }

    public PlayerConfig setChannelName(String channel) {
        this.channelName=channel;
        return this;
    }

    /**
     * Android uses this to rebuild instances from a Parcel; createFromParcel delegates to the
     * Parcel constructor, and newArray only allocates an empty array.
     */
    public static final Creator<PlayerConfig> CREATOR = new Creator<PlayerConfig>() {
        @Override
        public PlayerConfig createFromParcel(Parcel in) {
            return new PlayerConfig(in);
        }

        @Override
        public PlayerConfig[] newArray(int size) {
            return new PlayerConfig[size];
        }
    };
}
