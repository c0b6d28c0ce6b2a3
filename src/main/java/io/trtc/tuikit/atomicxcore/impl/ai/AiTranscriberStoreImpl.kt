/*
 * Keeps a per-room mirror of an AI transcription and interpretation module that lives behind
 * EngineBridge, and forwards commands to it. Each command is a named API call with a parameter
 * map, using the room ID as the call id, and its result goes to the caller's CompletionHandler.
 * State arrives asynchronously on the stateChanged channel. It is filtered by room, parsed from
 * JSON and written into private MutableStateFlows, which transcriberState exposes read-only. A
 * separate event channel is decoded into callbacks on registered legacy listeners. onStart
 * subscribes to both channels, onData asks the engine to create the module, and onStop destroys
 * it, unsubscribes and restores the initial values.
 */
package io.trtc.tuikit.atomicxcore.impl.ai

import app.json.SubscriptionToken
import io.trtc.tuikit.atomicxcore.api.CompletionHandler
import io.trtc.tuikit.atomicxcore.api.ai.AITranscriberStore
import io.trtc.tuikit.atomicxcore.api.ai.AITranscriberStoreListener
import io.trtc.tuikit.atomicxcore.api.ai.InterpretationConfig
import io.trtc.tuikit.atomicxcore.api.ai.InterpretationVoice
import io.trtc.tuikit.atomicxcore.api.ai.SourceLanguage
import io.trtc.tuikit.atomicxcore.api.ai.TranscriberConfig
import io.trtc.tuikit.atomicxcore.api.ai.TranscriberMessage
import io.trtc.tuikit.atomicxcore.api.ai.TranscriberState
import io.trtc.tuikit.atomicxcore.api.ai.TranscriptionConfig
import io.trtc.tuikit.atomicxcore.api.ai.TranslationLanguage
import io.trtc.tuikit.atomicxcore.engine.EngineBridge
import io.trtc.tuikit.atomicxcore.impl.common.ChatCallback
import io.trtc.tuikit.atomicxcore.impl.common.ListModifyType
import io.trtc.tuikit.atomicxcore.impl.common.ListenerDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Each instance is bound to one room: roomId is the id on every EngineBridge call and the filter
 * applied to every incoming notification.
 */
internal class AiTranscriberStoreImpl(roomID: String) : AITranscriberStore(), ChatCallback {

    private val roomId: String = roomID

    /**
     * These initial values are the same ones onStop writes back, so a stopped store reads like a
     * newly built one.
     */
    private val selfLanguage = MutableStateFlow(SourceLanguage.ENGLISH)
    private val realtimeMessages = MutableStateFlow<List<TranscriberMessage>>(emptyList())
    private val transcriptionRunning = MutableStateFlow(false)
    private val transcriptionConfig = MutableStateFlow(TranscriptionConfig())
    private val interpretationRunning = MutableStateFlow(false)
    private val interpretationConfig = MutableStateFlow(InterpretationConfig())
    /**
     * Starts and resets at 80, while a stateChanged update whose value is missing or not numeric
     * writes 100.
     */
    private val interpretationVolume = MutableStateFlow(80)

    /**
     * Built once from read-only views of the private flows, so observers see each value written by
     * applyStateChange or onStop but cannot write themselves.
     */
    override val transcriberState: TranscriberState = TranscriberState(
        selfLanguage = selfLanguage.asStateFlow(),
        realtimeMessageList = realtimeMessages.asStateFlow(),
        isTranscriptionRunning = transcriptionRunning.asStateFlow(),
        transcriptionConfig = transcriptionConfig.asStateFlow(),
        isInterpretationRunning = interpretationRunning.asStateFlow(),
        interpretationConfig = interpretationConfig.asStateFlow(),
        interpretationVolume = interpretationVolume.asStateFlow()
    )

    private val listeners = ListenerDispatcher<AITranscriberStoreListener>()
    /**
     * A non-null token means onStart has already subscribed; onStop unsubscribes and sets both
     * back to null.
     */
    private var eventSubscription: SubscriptionToken? = null
    private var stateSubscription: SubscriptionToken? = null

    override fun onStart(roomID: String) {
        // Returns early if either token is set, so a repeated onStart does not add a second pair
        // of handlers that would process every notification twice.
        if (eventSubscription != null || stateSubscription != null) return

        // The handler receives a store id with each message; dispatchEvent and applyStateChange
        // drop messages meant for other rooms.
        eventSubscription = EngineBridge.subscribe("AITranscriberModule.event") { storeId, json ->
            dispatchEvent(storeId, json)
        }
        stateSubscription = EngineBridge.subscribe("AITranscriberModule.stateChanged") { storeId, json ->
            applyStateChange(storeId, json)
        }
    }

    override fun onStop(roomID: String) {
        // The destroy request uses the roomID parameter as its id, not the stored roomId, and is
        // sent before the subscriptions are removed.
        ModuleCallHelper.sendWithEmptyParams(EngineBridge, "AITranscriberModule.destroyModule", null, roomID)
        eventSubscription?.let {
            EngineBridge.unsubscribe(it)
            eventSubscription = null
        }
        stateSubscription?.let {
            EngineBridge.unsubscribe(it)
            stateSubscription = null
        }

        // After this reset, stale messages and running flags from the previous session are not
        // visible to observers.
        selfLanguage.value = SourceLanguage.ENGLISH
        realtimeMessages.value = emptyList()
        transcriptionRunning.value = false
        transcriptionConfig.value = TranscriptionConfig()
        interpretationRunning.value = false
        interpretationConfig.value = InterpretationConfig()
        interpretationVolume.value = 80
    }

    override fun onData(info: Any) {
        // info is not read, and the handler is null, so no completion for module creation reaches
        // this code.
        EngineBridge.callApi("AITranscriberModule.createModule", emptyMap(), null, id = roomId)
    }

    @Deprecated("Use transcriberState to observe state changes instead")
    override fun addAITranscriberListener(listener: AITranscriberStoreListener?) {
        // Listeners receive only the event callbacks decoded in dispatchEvent; transcriberState is
        // updated whether or not any listener is registered.
        listeners.addListener(listener)
    }

    @Deprecated("Use transcriberState to observe state changes instead")
    override fun removeAITranscriberListener(listener: AITranscriberStoreListener?) {
        listeners.removeListener(listener)
    }

    override fun startTranscription(
        myLanguage: SourceLanguage,
        config: TranscriptionConfig,
        handler: CompletionHandler?
    ) {
        // The language is sent as its wire value, and enableTranslation is the only
        // TranscriptionConfig field included.
        val params = mapOf(
            "roomID" to roomId,
            "myLanguage" to myLanguage.value,
            "config" to mapOf(
                "enableTranslation" to config.enableTranslation
            )
        )
        EngineBridge.callApi(
            "AITranscriberModule.startTranscription",
            params,
            handler,
            id = roomId
        )
    }

    override fun updateTranscription(
        myLanguage: SourceLanguage,
        config: TranscriptionConfig,
        handler: CompletionHandler?
    ) {
        // Same parameter shape as startTranscription; only the API name differs.
        val params = mapOf(
            "roomID" to roomId,
            "myLanguage" to myLanguage.value,
            "config" to mapOf(
                "enableTranslation" to config.enableTranslation
            )
        )
        EngineBridge.callApi(
            "AITranscriberModule.updateTranscription",
            params,
            handler,
            id = roomId
        )
    }

    override fun stopTranscription(handler: CompletionHandler?) {
        // Only the room ID is needed to stop; the running flag changes when the engine reports
        // isTranscriptionRunning, not here.
        EngineBridge.callApi(
            "AITranscriberModule.stopTranscription",
            mapOf("roomID" to roomId),
            handler,
            id = roomId
        )
    }

    @Deprecated("Use startTranscription instead")
    override fun startRealtimeTranscriber(config: TranscriberConfig, handler: CompletionHandler?) {
        // The legacy form sends the source language and a list of translation language values,
        // with no roomID entry; the room is identified only by the id argument.
        val params = mapOf(
            "sourceLanguage" to config.sourceLanguage.value,
            "translationLanguages" to config.translationLanguages.map { it.value }
        )
        EngineBridge.callApi(
            "AITranscriberModule.startRealtimeTranscriber",
            params,
            handler,
            id = roomId
        )
    }

    @Deprecated("Use updateTranscription instead")
    override fun updateRealtimeTranscriber(config: TranscriberConfig, handler: CompletionHandler?) {
        val params = mapOf(
            "sourceLanguage" to config.sourceLanguage.value,
            "translationLanguages" to config.translationLanguages.map { it.value }
        )
        EngineBridge.callApi(
            "AITranscriberModule.updateRealtimeTranscriber",
            params,
            handler,
            id = roomId
        )
    }

    @Deprecated("Use stopTranscription instead")
    override fun stopRealtimeTranscriber(handler: CompletionHandler?) {
        // Sends an empty parameter map; the id argument alone selects the room.
        EngineBridge.callApi(
            "AITranscriberModule.stopRealtimeTranscriber",
            emptyMap(),
            handler,
            id = roomId
        )
    }

    override fun startInterpretation(
        myLanguage: SourceLanguage,
        config: InterpretationConfig,
        handler: CompletionHandler?
    ) {
        // The voice is the only InterpretationConfig field sent, as its wire value.
        val params = mapOf(
            "roomID" to roomId,
            "myLanguage" to myLanguage.value,
            "config" to mapOf(
                "voice" to config.voice.value
            )
        )
        EngineBridge.callApi(
            "AITranscriberModule.startInterpretation",
            params,
            handler,
            id = roomId
        )
    }

    override fun updateInterpretation(
        myLanguage: SourceLanguage,
        config: InterpretationConfig,
        handler: CompletionHandler?
    ) {
        val params = mapOf(
            "roomID" to roomId,
            "myLanguage" to myLanguage.value,
            "config" to mapOf(
                "voice" to config.voice.value
            )
        )
        EngineBridge.callApi(
            "AITranscriberModule.updateInterpretation",
            params,
            handler,
            id = roomId
        )
    }

    override fun stopInterpretation(handler: CompletionHandler?) {
        EngineBridge.callApi(
            "AITranscriberModule.stopInterpretation",
            mapOf("roomID" to roomId),
            handler,
            id = roomId
        )
    }

    override fun setInterpretationVolume(volume: Int, handler: CompletionHandler?) {
        // The volume is passed through unchanged with no range check here, and the local
        // interpretationVolume flow changes only when the engine later reports it.
        val params = mapOf(
            "roomID" to roomId,
            "volume" to volume
        )
        EngineBridge.callApi(
            "AITranscriberModule.setInterpretationVolume",
            params,
            handler,
            id = roomId
        )
    }

    private fun dispatchEvent(storeId: String, json: String) {
        // Notifications from other rooms are ignored before any parsing work is done.
        if (storeId != roomId) return
        // Unparseable JSON or a missing or non-string type ends processing silently, and unknown
        // types fall through the when without effect.
        val event = EngineBridge.parseMap(json) ?: return
        val type = event["type"] as? String ?: return
        // A missing robot id becomes an empty string and is passed to every listener callback
        // below.
        val taskId = event["transcriberRobotId"] as? String ?: ""
        when (type) {
            "onRealtimeTranscriberStopped" -> {
                // A missing or non-numeric reason is reported as 0.
                val reason = (event["reason"] as? Number)?.toInt() ?: 0
                listeners.forEachListener { onRealtimeTranscriberStopped(roomId, taskId, reason) }
            }
            "onRealtimeTranscriberStarted" -> {
                listeners.forEachListener { onRealtimeTranscriberStarted(roomId, taskId) }
            }
            "onRealtimeTranscriberError" -> {
                // A missing code is reported as 0 and a missing message as an empty string.
                val code = (event["code"] as? Number)?.toInt() ?: 0
                val message = event["message"] as? String ?: ""
                listeners.forEachListener { onRealtimeTranscriberError(roomId, taskId, code, message) }
            }
            "onReceiveTranscriberMessage" -> {
                // If the payload is absent or has no segmentId, parsing yields null and no
                // listener is called.
                val message = parseTranscriberMessage(event["message"] as? Map<String, Any?>) ?: return
                listeners.forEachListener { onReceiveTranscriberMessage(roomId, message) }
            }
        }
    }

    private fun applyStateChange(storeId: String, json: String) {
        // Uses the same room filter as dispatchEvent, so a shared subscription only updates the
        // matching store.
        if (storeId != roomId) return
        val event = EngineBridge.parseMap(json) ?: return
        val key = event["property"] as? String ?: return
        // A missing listModifyType defaults to 1; it is used only by the realtimeMessageList
        // branch.
        val listModifyType = (event["listModifyType"] as? Number)?.toInt() ?: 1
        // Unknown property names are ignored. For the two running flags, a missing or non-boolean
        // value writes false.
        when (key) {
            "isTranscriptionRunning" -> transcriptionRunning.value = event["isTranscriptionRunning"] as? Boolean ?: false
            "isInterpretationRunning" -> interpretationRunning.value = event["isInterpretationRunning"] as? Boolean ?: false
            "selfLanguage" -> {
                // A missing or unrecognized language falls back to CHINESE_ENGLISH, not to the
                // ENGLISH used at construction and in onStop.
                val value = event["selfLanguage"] as? String ?: SourceLanguage.CHINESE_ENGLISH.value
                selfLanguage.value = SourceLanguage.entries.firstOrNull { it.value == value } ?: SourceLanguage.CHINESE_ENGLISH
            }
            "realtimeMessageList" -> {
                val incoming = parseMessageList(event["realtimeMessageList"])
                // The incoming list is a delta or a full list depending on listModifyType, and
                // segmentId is the key that matches old and new items.
                realtimeMessages.value = mergeMessageList(
                    oldList = realtimeMessages.value,
                    listModifyType = listModifyType,
                    newList = incoming
                ) { it.segmentId }
            }
            "transcriptionConfig" -> {
                (event["transcriptionConfig"] as? Map<String, Any?>)?.let {
                    // Written only when the payload is a map; otherwise the previous config stays.
                    transcriptionConfig.value = parseTranscriptionConfig(it)
                }
            }
            "interpretationConfig" -> {
                (event["interpretationConfig"] as? Map<String, Any?>)?.let {
                    interpretationConfig.value = parseInterpretationConfig(it)
                }
            }
            "interpretationVolume" -> {
                // A missing or non-numeric volume writes 100.
                interpretationVolume.value = (event["interpretationVolume"] as? Number)?.toInt() ?: 100
            }
        }
    }

    private fun parseMessageList(value: Any?): List<TranscriberMessage> {
        // A non-list value gives an empty list, and items that fail to parse are dropped by
        // mapNotNull rather than stopping the whole list.
        if (value is List<*>) {
            return value.mapNotNull { item ->
                parseTranscriberMessage(item as? Map<String, Any?>)
            }
        }
        return emptyList()
    }

    private fun parseTranscriberMessage(item: Map<String, Any?>?): TranscriberMessage? {
        item ?: return null
        // segmentId is required because mergeMessageList keys on it; a message without one is
        // discarded.
        val segmentId = item["segmentId"] as? String ?: return null
        val translationTexts = mutableMapOf<TranslationLanguage, String>()
        (item["translationTexts"] as? Map<*, *>)?.forEach { (key, value) ->
            val langValue = key as? String ?: return@forEach
            val text = value as? String ?: return@forEach
            // Language codes that match no TranslationLanguage entry, and non-string keys or
            // texts, are skipped, so the map may hold fewer entries than the payload.
            TranslationLanguage.entries.firstOrNull { it.value == langValue }?.let {
                translationTexts[it] = text
            }
        }
        // Every other field falls back to an empty string, 0L or false when it is missing or has
        // the wrong type.
        return TranscriberMessage(
            segmentId = segmentId,
            speakerUserId = item["speakerUserId"] as? String ?: "",
            speakerUserName = item["speakerUserName"] as? String ?: "",
            sourceText = item["sourceText"] as? String ?: "",
            translationTexts = translationTexts,
            timestamp = (item["timestamp"] as? Number)?.toLong() ?: 0L,
            isCompleted = item["isCompleted"] as? Boolean ?: false
        )
    }

    private fun parseTranscriptionConfig(value: Map<String, Any?>): TranscriptionConfig {
        return TranscriptionConfig(
            enableTranslation = value["enableTranslation"] as? Boolean ?: false
        )
    }

    private fun parseInterpretationConfig(value: Map<String, Any?>): InterpretationConfig {
        // A missing or unrecognized voice falls back to FEMALE.
        return InterpretationConfig(
            voice = (value["voice"] as? String)?.let { text ->
                InterpretationVoice.entries.firstOrNull { it.value == text }
            } ?: InterpretationVoice.FEMALE
        )
    }

    // Applies an incremental list update, matching items by the key from getKey.
    private fun <T> mergeMessageList(
        oldList: List<T>,
        listModifyType: Int,
        newList: List<T>,
        getKey: (T) -> String
    ): List<T> {
        // The integer is converted by ListModifyType.fromValue, and each branch returns a new list
        // without mutating oldList.
        return when (ListModifyType.fromValue(listModifyType)) {
            ListModifyType.FULL -> newList
            // LinkedHashMap keeps the first position of each key, so for old [a1, b1] and new [b2,
            // c] the result is [a1, b2, c]. Updated items stay in place and new keys are appended,
            // and within newList a later duplicate key wins.
            ListModifyType.ADD -> LinkedHashMap<String, T>().apply {
                oldList.forEach { this[getKey(it)] = it }
                newList.forEach { this[getKey(it)] = it }
            }.values.toList()
            // Only keys are compared, so for old [a1, b1] and new [b2] the result is [a1]; keys
            // not in oldList have no effect.
            ListModifyType.REMOVE -> {
                val removedKeys = newList.map(getKey).toSet()
                oldList.filterNot { getKey(it) in removedKeys }
            }
            // Replaces matching items in place and never adds, so for old [a1, b1] and new [b2, x]
            // the result is [a1, b2].
            ListModifyType.REPLACE -> {
                val replaceMap = LinkedHashMap<String, T>(newList.size).apply {
                    newList.forEach { this[getKey(it)] = it }
                }
                oldList.map { replaceMap[getKey(it)] ?: it }
            }
            // Leaves the list unchanged, though the flow is still assigned the same list.
            ListModifyType.NONE -> oldList
        }
    }
}
