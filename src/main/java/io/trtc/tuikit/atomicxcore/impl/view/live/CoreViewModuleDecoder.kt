/*
 * Converts JSON objects and strings into seat layouts, seat and user records, canvas and region
 * sizes, and audio or video state changes. Parsing is lenient: missing fields take fixed defaults,
 * fractional sizes are truncated to Int, and the string entry points return null instead of
 * throwing on null, empty or malformed text. parseSeatLayout drives the nested path. It hands each
 * seat to parseSeatInfo, which uses parseRegionInfo and parseSeatUserInfo, and it passes the
 * canvas object to parseLiveCanvas.
 */
package io.trtc.tuikit.atomicxcore.impl.view.live

import io.trtc.tuikit.atomicxcore.api.device.DeviceStatus
import io.trtc.tuikit.atomicxcore.api.live.LiveCanvas
import io.trtc.tuikit.atomicxcore.api.live.RegionInfo
import io.trtc.tuikit.atomicxcore.api.live.Role
import io.trtc.tuikit.atomicxcore.api.live.SeatInfo
import io.trtc.tuikit.atomicxcore.api.live.SeatUserInfo
import io.trtc.tuikit.atomicxcore.api.live.SuspendStatus
import io.trtc.tuikit.atomicxcore.impl.common.Log
import org.json.JSONArray
import org.json.JSONObject

internal object CoreViewModuleDecoder {

    private val logger = Log.getLiveLog("CoreViewModuleDecoder")

    fun parseLiveCanvas(dict: JSONObject): LiveCanvas {
        // Sizes are read as doubles and truncated, so a width of 720.9 becomes 720. A missing
        // width or height becomes 0.
        val w = dict.optDouble("w", 0.0).toInt()
        val h = dict.optDouble("h", 0.0).toInt()
        val templateID = dict.optInt("templateID", 600)
        return LiveCanvas(w, h, templateID)
    }

    fun parseVideoState(jsonStr: String?): VideoStateChange? {
        return parseVideoStateString(jsonStr)
    }

    fun parseRegionInfo(dict: JSONObject): RegionInfo {
        val x = dict.optDouble("x", 0.0).toInt()
        val y = dict.optDouble("y", 0.0).toInt()
        val w = dict.optDouble("w", 0.0).toInt()
        val h = dict.optDouble("h", 0.0).toInt()
        val zorder = dict.optInt("zorder", 0)
        return RegionInfo(x, y, w, h, zorder)
    }

    fun parseSeatInfo(dict: JSONObject): SeatInfo {
        // A missing or non-object "region" falls back to RegionInfo().
        val region = dict.optJSONObject("region")?.let { regionDict ->
            parseRegionInfo(regionDict)
        } ?: RegionInfo()
        // A missing "userInfo" is parsed as an empty object, so every user field takes its
        // default.
        val userInfo = parseSeatUserInfo(dict.optJSONObject("userInfo") ?: JSONObject())
        // Accepts a boolean or a number. Only the number 1 counts as locked, so 0 and 2 both give
        // false, and any other type also gives false.
        val isLocked = if (dict.has("isLocked")) {
            val v = dict.opt("isLocked")
            when (v) {
                is Boolean -> v
                is Number -> v.toInt() == 1
                else -> false
            }
        } else false
        return SeatInfo(
            dict.optInt("index", 0),
            isLocked,
            userInfo,
            region,
            dict.optBoolean("isFeaturedHost", false)
        )
    }

    fun parseSeatUserInfo(dict: JSONObject): SeatUserInfo {
        // Each enum field uses its default only when the key is absent. A present key still goes
        // through parse with the optInt fallback.
        val role = if (dict.has("role")) {
            Role.parse(dict.optInt("role", Role.GENERAL_USER.value))
        } else Role.GENERAL_USER
        val microphoneStatus = if (dict.has("microphoneStatus")) {
            DeviceStatus.parse(dict.optInt("microphoneStatus", DeviceStatus.OFF.value))
        } else DeviceStatus.OFF
        val cameraStatus = if (dict.has("cameraStatus")) {
            DeviceStatus.parse(dict.optInt("cameraStatus", DeviceStatus.OFF.value))
        } else DeviceStatus.OFF
        val userSuspendStatus = if (dict.has("userSuspendStatus")) {
            SuspendStatus.parse(dict.optInt("userSuspendStatus", SuspendStatus.NONE.value))
        } else SuspendStatus.NONE
        return SeatUserInfo(
            dict.optString("userID", ""),
            dict.optString("userName", ""),
            dict.optString("avatarURL", ""),
            role,
            dict.optString("liveID", ""),
            microphoneStatus,
            dict.optBoolean("allowOpenMicrophone", true),
            cameraStatus,
            dict.optBoolean("allowOpenCamera", true),
            userSuspendStatus
        )
    }

    fun parseAudioState(jsonStr: String?): AudioStateChange? {
        // Null or empty text returns null without attempting a parse, and malformed JSON is caught
        // and also returns null.
        if (jsonStr.isNullOrEmpty()) return null
        return try {
            parseAudioStateObject(JSONObject(jsonStr))
        } catch (e: Exception) {
            null
        }
    }

    fun parseAudioStateObject(dict: JSONObject): AudioStateChange? {
        // A missing or empty userId rejects the whole event. hasAudio defaults to false and reason
        // defaults to 0.
        if (!dict.has("userId")) return null
        val userId = dict.optString("userId", "")
        if (userId.isEmpty()) return null
        val hasAudio = dict.optBoolean("hasAudio", false)
        val reason = dict.optInt("reason", 0)
        return AudioStateChange(userId, hasAudio, reason)
    }

    /**
     * Has no empty check: an empty string fails inside JSONObject, and the catch turns that into
     * null.
     */
    fun parseSeatLayoutString(jsonStr: String): SeatLayout? {
        return try {
            parseSeatLayout(JSONObject(jsonStr))
        } catch (e: Exception) {
            null
        }
    }

    fun parseSeatLayout(dict: JSONObject): SeatLayout? {
        // Only objects whose "property" is exactly "seatList" are layouts. Anything else returns
        // null before logging.
        if (dict.optString("property", "") != "seatList") return null
        logger.info("parseSeatLayout dict=$dict")
        // The payload nests an array also named "seatList" inside an object named "seatList". Only
        // the outer object is required, and a missing array yields an empty seat list.
        val data = dict.optJSONObject("seatList") ?: return null
        val seatArray = data.optJSONArray("seatList") ?: JSONArray()
        val seatMap = ArrayList<SeatInfo>(seatArray.length())
        for (i in 0 until seatArray.length()) {
            // Non-object entries are skipped, so list positions can differ from array positions.
            // The seat's own "index" field is kept as parsed.
            seatArray.optJSONObject(i)?.let { seatMap.add(parseSeatInfo(it)) }
        }
        val canvas = parseLiveCanvas(data.optJSONObject("canvas") ?: JSONObject())
        return SeatLayout(canvas, seatMap)
    }

    fun parseVideoStateString(jsonStr: String?): VideoStateChange? {
        // Same null, empty and malformed-input handling as parseAudioState.
        if (jsonStr.isNullOrEmpty()) return null
        return try {
            parseVideoStateObject(JSONObject(jsonStr))
        } catch (e: Exception) {
            null
        }
    }

    fun parseVideoStateObject(dict: JSONObject): VideoStateChange? {
        if (!dict.has("userId")) return null
        val userId = dict.optString("userId", "")
        if (userId.isEmpty()) return null
        val hasVideo = dict.optBoolean("hasVideo", false)
        // streamType and reason both default to 0 when absent.
        val streamType = dict.optInt("streamType", 0)
        val reason = dict.optInt("reason", 0)
        return VideoStateChange(userId, hasVideo, streamType, reason)
    }
}
