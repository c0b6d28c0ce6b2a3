/*
 * Assigns each feature area a fixed integer code, read through getValue, and exposes the constants
 * as a Kotlin EnumEntries list. Codes fall into blocks by area: 1001 to 1009 for messaging,
 * conversation and contact, 1101 to 1122 for live, 1201 to 1202 for room, then 1301, 1401 and
 * 1501.
 */
package io.trtc.tuikit.atomicxcore.impl.common;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AtomicMetrics {

  // Message
  MESSAGE_LIST(1001),
  MESSAGE_INPUT(1002),
  MESSAGE_ACTION(1003),

  // Conversation
  CONVERSATION_LIST(1004),
  CONVERSATION_GROUP(1005),

  // Contact
  SEARCH(1006),
  CONTACT(1007),
  GROUP(1008),
  GROUP_MEMBER(1009),

  // Live
  LIVE_LIST(1101),
  LIVE_SEAT(1103),
  LIVE_AUDIENCE(1104),
  LIVE_CO_GUEST(1105),
  LIVE_CO_HOST(1106),
  LIVE_BATTLE(1108),
  LIVE_BARRAGE(1110),
  LIVE_LIKE(1111),
  LIVE_GIFT(1112),
  DEVICE(1113),
  AUDIO_EFFECT(1114),
  BASE_BEAUTY(1115),
  ALBUM_PICKER(1121),
  MUSIC_STORE(1122),

  // Room
  ROOM(1201),
  ROOM_PARTICIPANT(1202),

  // Call
  CALL(1301),

  // AI transcriber
  AI_TRANSCRIBER(1401),

  // Push
  OFFLINE_PUSH(1501);

  /**
   * Built once at class load from values(), so the entries keep declaration order and getEntries
   * returns this same list.
   */
  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
  private final int value;

  AtomicMetrics(int value) {
    this.value = value;
  }

  public final int getValue() {
    return value;
  }

  @NotNull
  public static EnumEntries<AtomicMetrics> getEntries() {
    return $ENTRIES;
  }
}
