package io.trtc.tuikit.atomicxcore.impl.common

import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

/**
 * Creates and caches the stores of live rooms, rooms and calls: device, room and live-list stores are process
 * singletons; every other store is made once per room ID and type, and dropped with its room.
 */
class StoreFactory private constructor() {
    internal val log = Log.getCommonLog("StoreFactory")

    /** room ID -> (store class name -> store) */
    val storeMap = ConcurrentHashMap<String, MutableMap<String, Any>>()

    private val scenes = ConcurrentHashMap<String, SceneType>()
    private val roomInfos = ConcurrentHashMap<String, Any>()

    /**
     * The store of the given type for the room. Implementations are found by name, so a store type is only
     * loaded when it is asked for.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getStore(storeClass: Class<T>, roomID: String): T {
        val key = storeClass.name
        SINGLETONS[key]?.let { return singleton(it) as T }
        if (roomID.isEmpty()) log.error("getStore ${storeClass.simpleName} roomID is empty")
        val implName = PER_ROOM[key] ?: throw Exception("Type " + storeClass.simpleName + " is not supported")
        val stores = storeMap.getOrPut(roomID) { ConcurrentHashMap() }
        return stores.computeIfAbsent(key) {
            Class.forName(implName).getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(roomID)
        } as T
    }

    /** The implementation's single instance (its static "shared" field). */
    private fun singleton(implName: String): Any {
        val implClass = Class.forName(implName)
        val field = implClass.declaredFields.first { it.name == "shared" && Modifier.isStatic(it.modifiers) }
        field.isAccessible = true
        return field.get(null)
    }

    inline fun <reified T> getStore(roomID: String): T = getStore(T::class.java, roomID)

    /** Marks the room (live room, room or call) as active in the given scene. */
    fun activateScene(roomID: String, scene: SceneType) {
        scenes[roomID] = scene
    }

    /** Drops the room's stores, scene and room info. */
    fun destroyRoom(roomID: String) {
        storeMap.remove(roomID)
        scenes.remove(roomID)
        roomInfos.remove(roomID)
    }

    /** Keeps the latest info of the room (a RoomInfo, or a live room's LiveInfo) for the stores made for it. */
    fun dispatchRoomInfo(roomID: String, roomInfo: Any) {
        roomInfos[roomID] = roomInfo
    }

    companion object {
        @JvmField
        val shared = StoreFactory()

        private const val API = "io.trtc.tuikit.atomicxcore.api."
        private const val IMPL = "io.trtc.tuikit.atomicxcore.impl."

        private val SINGLETONS = mapOf(
            API + "device.AudioEffectStore" to IMPL + "device.AudioEffectStoreImpl",
            API + "device.BaseBeautyStore" to IMPL + "device.BaseBeautyStoreImpl",
            API + "device.DeviceStore" to IMPL + "device.DeviceStoreImpl",
            API + "room.RoomStore" to IMPL + "room.RoomStoreImpl",
            API + "live.LiveListStore" to IMPL + "live.LiveListStoreImpl",
        )

        private val PER_ROOM = mapOf(
            API + "barrage.BarrageStore" to IMPL + "barrage.BarrageStoreImpl",
            API + "live.BattleStore" to IMPL + "live.BattleStoreImpl",
            API + "live.CoGuestStore" to IMPL + "live.CoGuestStoreImpl",
            API + "live.CoHostStore" to IMPL + "live.CoHostStoreImpl",
            API + "gift.GiftStore" to IMPL + "gift.GiftStoreImpl",
            API + "live.LikeStore" to IMPL + "live.LikeStoreImpl",
            API + "live.LiveAudienceStore" to IMPL + "live.LiveAudienceStoreImpl",
            API + "live.LiveSeatStore" to IMPL + "live.LiveSeatStoreImpl",
            API + "live.LiveSummaryStore" to IMPL + "live.LiveSummaryStoreImpl",
            API + "ai.AITranscriberStore" to IMPL + "ai.AiTranscriberStoreImpl",
            API + "device.MusicStore" to IMPL + "device.MusicStoreImpl",
            API + "room.RoomParticipantStore" to IMPL + "room.RoomParticipantStoreImpl",
        )
    }
}
