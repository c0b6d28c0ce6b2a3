/*
 * Groups the constants by action: an event name, then its outcome sub-keys and data keys. Delete,
 * revoke and pin have success and failed outcomes, while translate and voice-to-text have none.
 * Strings such as messageID, success and failed repeat across actions, so an observer has to tell
 * events apart by event name.
 */
package io.trtc.tuikit.atomicxcore.impl.message

/**
 * NotificationCenter event names, outcomes and data keys of message actions; the names and keys are the ones
 * MessageListStoreImpl observes and reads.
 */
internal object Constants {
    const val EVENT_MESSAGE_DELETED = "message_delete"
    const val EVENT_SUB_KEY_MESSAGE_DELETED_SUCCESS = "success"
    const val EVENT_SUB_KEY_MESSAGE_DELETED_FAILED = "failed"
    const val KEY_EVENT_NAME_MESSAGE_DELETED_MSG_ID = "messageID"

    const val EVENT_MESSAGE_REVOKED = "message_revoke"
    const val EVENT_SUB_KEY_MESSAGE_REVOKED_SUCCESS = "success"
    const val EVENT_SUB_KEY_MESSAGE_REVOKED_FAILED = "failed"
    const val KEY_EVENT_NAME_MESSAGE_REVOKED_MSG_ID = "messageID"

    const val EVENT_MESSAGE_PINNED = "message_pin"
    const val EVENT_SUB_KEY_MESSAGE_PINNED_SET_SUCCESS = "success"
    const val EVENT_SUB_KEY_MESSAGE_PINNED_SET_FAILED = "failed"
    const val KEY_EVENT_NAME_MESSAGE_PINNED_MSG_ID = "messageID"
    /**
     * The conversation ID is stored under the string groupID, so publisher and observer must both
     * use this constant rather than a literal.
     */
    const val KEY_EVENT_NAME_MESSAGE_PINNED_CONV_ID = "groupID"
    const val KEY_EVENT_NAME_MESSAGE_PINNED = "isPinned"

    const val EVENT_TRANSLATE_MESSAGE = "message_translate"
    const val KEY_EVENT_NAME_TRANSLATE_MESSAGE_ID = "messageID"
    const val KEY_EVENT_NAME_TRANSLATE_MESSAGE_TARGET_LANGUAGE = "targetLanguage"
    const val KEY_EVENT_NAME_TRANSLATE_MESSAGE_TRANSLATED_MAP = "translatedTextMap"

    const val EVENT_VOICE_CONVERT_TO_TEXT = "voice_convert_to_text"
    const val KEY_EVENT_NAME_VOICE_CONVERT_TO_TEXT_MESSAGE_ID = "messageID"
    const val KEY_EVENT_NAME_VOICE_CONVERT_TO_TEXT_LANG = "language"
    const val KEY_EVENT_NAME_VOICE_CONVERT_TO_TEXT_ASR_TEXT = "asrText"
}
