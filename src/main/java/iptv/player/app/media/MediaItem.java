package iptv.player.app.media;

/** A channel in the player's list; PlayerConfig only holds it. */
public class MediaItem {
}
