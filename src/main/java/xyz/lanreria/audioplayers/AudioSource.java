package xyz.lanreria.audioplayers;

/**
 * What a {@link xyz.lanreria.audioplayers.player.Player} is given to play (setSource). Nothing in
 * the app sets a source through it, so the type has no members of its own.
 */
public interface AudioSource {
}
