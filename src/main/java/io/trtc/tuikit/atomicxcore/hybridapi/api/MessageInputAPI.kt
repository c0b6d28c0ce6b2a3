package io.trtc.tuikit.atomicxcore.hybridapi.api

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.google.gson.reflect.TypeToken
import io.trtc.tuikit.atomicxcore.api.message.MessageInputStore
import io.trtc.tuikit.atomicxcore.api.message.SendMessageOption
import io.trtc.tuikit.atomicxcore.api.message.SendMessagePayload
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.HybridRequest
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.buildErrorResponse
import io.trtc.tuikit.atomicxcore.hybridapi.bridge.createCompletionHandler
import io.trtc.tuikit.atomicxcore.hybridapi.json.getGson
import java.io.File
import java.io.InputStream
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Context supplies the ContentResolver for content URIs and the cache directories used for copies.
 */
class MessageInputAPI(private val context: Context) {
    /**
     * Launches begin on the main thread; with SupervisorJob, one failed child does not cancel the
     * others.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * Keyed by trimmed source path and holding the eventual cached path. Entries live only while a
     * copy runs, so only overlapping requests share work.
     */
    private val inFlightLoads = ConcurrentHashMap<String, Deferred<String>>()

    /**
     * The wire strings in the payload's "type" field map onto these entries.
     */
    enum class SendMessagePayloadType(val type: String) {
        TEXT("text"),
        IMAGE("image"),
        VIDEO("video"),
        AUDIO("audio"),
        FILE("file"),
        FACE("face"),
        CUSTOM("custom");

        companion object {
            fun parse(value: Any?): SendMessagePayloadType? {
                // Non-strings, blanks and unknown names give null. Matching ignores surrounding
                // spaces and case, so " Image " becomes "image" and then IMAGE.
                val raw = (value as? String)?.trim()?.takeIf { it.isNotEmpty() } ?: return null
                val normalized = raw.lowercase()
                return entries.firstOrNull { it.type == normalized }
            }
        }
    }

    /**
     * Any non-null value is turned into its toString form, so a numeric value still yields a
     * string here.
     */
    private fun Map<String, Any?>.stringValue(key: String): String? = this[key]?.toString()

    /**
     * Numbers are truncated, so 3.9 becomes 3. Strings must parse as whole integers, so "3.5"
     * falls back to defaultValue.
     */
    private fun intValue(value: Any?, defaultValue: Int = 0): Int {
        return when (value) {
            is Number -> value.toInt()
            is String -> value.toIntOrNull() ?: defaultValue
            else -> defaultValue
        }
    }

    private fun Map<String, Any?>.textPayload(): SendMessagePayload.TextSendMessagePayload? {
        val text = stringValue("text") ?: return null
        return SendMessagePayload.TextSendMessagePayload(text)
    }

    private fun Map<String, Any?>.imagePayload(): SendMessagePayload.ImageSendMessagePayload? {
        // "imagePath" wins over "originalImagePath". A missing width or height becomes 0.
        val imagePath = stringValue("imagePath") ?: stringValue("originalImagePath") ?: return null
        val width = intValue(this["imageWidth"])
        val height = intValue(this["imageHeight"])
        return SendMessagePayload.ImageSendMessagePayload(
            imagePath = imagePath,
            imageWidth = width,
            imageHeight = height
        )
    }

    private fun Map<String, Any?>.videoPayload(): SendMessagePayload.VideoSendMessagePayload? {
        val videoPath = stringValue("videoFilePath") ?: stringValue("videoPath") ?: return null
        // Both a video path and a snapshot path are required. Without either, the payload counts
        // as invalid.
        val snapshotPath = stringValue("snapshotPath") ?: stringValue("videoSnapshotPath") ?: return null
        val videoType = stringValue("videoType") ?: ""
        // The alternate key is read only when the first one is absent. A present but unparsable
        // value still gives 0.
        val duration = intValue(this["duration"] ?: this["videoDuration"])
        val snapshotWidth = intValue(this["snapshotWidth"] ?: this["videoSnapshotWidth"])
        val snapshotHeight = intValue(this["snapshotHeight"] ?: this["videoSnapshotHeight"])
        return SendMessagePayload.VideoSendMessagePayload(
            videoFilePath = videoPath,
            videoType = videoType,
            duration = duration,
            snapshotPath = snapshotPath,
            snapshotWidth = snapshotWidth,
            snapshotHeight = snapshotHeight
        )
    }

    private fun Map<String, Any?>.audioPayload(): SendMessagePayload.AudioSendMessagePayload? {
        // The three keys are tried in the order written. Only the file path is required.
        val audioPath = stringValue("audioFilePath") ?: stringValue("audioPath") ?: stringValue("soundPath") ?: return null
        val duration = intValue(this["duration"] ?: this["soundDuration"])
        return SendMessagePayload.AudioSendMessagePayload(
            audioFilePath = audioPath,
            duration = duration
        )
    }

    private fun Map<String, Any?>.filePayload(): SendMessagePayload.FileSendMessagePayload? {
        // filePath and fileName are both required. fileSize defaults to 0.
        val filePath = stringValue("filePath") ?: return null
        val fileName = stringValue("fileName") ?: return null
        val fileSize = intValue(this["fileSize"])
        return SendMessagePayload.FileSendMessagePayload(
            filePath = filePath,
            fileName = fileName,
            fileSize = fileSize
        )
    }

    private fun Map<String, Any?>.customPayload(): SendMessagePayload.CustomSendMessagePayload? {
        // "customData" is preferred over "data". Description and extension info may stay null.
        val data = stringValue("customData") ?: stringValue("data") ?: return null
        val description = stringValue("description") ?: stringValue("desc")
        val extensionInfo = stringValue("extensionInfo") ?: stringValue("extension")
        return SendMessagePayload.CustomSendMessagePayload(
            data = data,
            description = description,
            extensionInfo = extensionInfo
        )
    }

    private fun Map<String, Any?>.facePayload(): SendMessagePayload.FaceSendMessagePayload? {
        // Face payloads need "data". "index" defaults to 0.
        val data = stringValue("data") ?: return null
        val index = intValue(this["index"])
        return SendMessagePayload.FaceSendMessagePayload(
            index = index,
            data = data
        )
    }

    /**
     * A map is re-serialized to JSON, so both input forms take the same Gson path. A malformed
     * string throws here, and dispatchRequest catches it; any other type yields no option.
     */
    private fun toSendOption(value: Any?): SendMessageOption? {
        val json = when (value) {
            is Map<*, *> -> getGson().toJson(value)
            is String -> value
            else -> null
        } ?: return null
        return getGson().fromJson(json, SendMessageOption::class.java)
    }

    /**
     * Map keys are stringified. Unparsable JSON yields null instead of throwing, which
     * dispatchRequest reports as "payload is invalid".
     */
    private fun toPayloadMap(value: Any?): Map<String, Any?>? {
        return when (value) {
            is Map<*, *> -> value.mapKeys { it.key.toString() }
            is String -> runCatching {
                getGson().fromJson<Map<String, Any?>>(value, object : TypeToken<Map<String, Any?>>() {}.type)
            }.getOrNull()
            else -> null
        }
    }

    /**
     * A missing or unknown type gives null, and so does a variant whose required fields are
     * missing.
     */
    private fun parsePayload(value: Any?): SendMessagePayload? {
        val map = toPayloadMap(value) ?: return null
        val type = SendMessagePayloadType.parse(map["type"])
        return when (type) {
            SendMessagePayloadType.TEXT -> map.textPayload()
            SendMessagePayloadType.IMAGE -> map.imagePayload()
            SendMessagePayloadType.VIDEO -> map.videoPayload()
            SendMessagePayloadType.AUDIO -> map.audioPayload()
            SendMessagePayloadType.FILE -> map.filePayload()
            SendMessagePayloadType.CUSTOM -> map.customPayload()
            SendMessagePayloadType.FACE -> map.facePayload()
            null -> null
        }
    }

    /**
     * Branch order matters: a leading "/" is treated as a plain file before any URI parsing. The
     * last branch accepts only absolute paths. Every failure here is an IllegalArgumentException
     * that ends up as "prepare sendMessage failed".
     */
    private fun openSourceStream(path: String, uri: Uri): InputStream {
        return when {
            path.startsWith("/") -> {
                val file = File(path)
                if (!file.exists() || !file.canRead()) {
                    throw IllegalArgumentException("File not found: ${file.absolutePath}")
                }
                file.inputStream()
            }
            uri.scheme.equals(ContentResolver.SCHEME_FILE, ignoreCase = true) -> {
                val filePath = uri.path
                if (filePath.isNullOrBlank()) {
                    throw IllegalArgumentException("Invalid file uri: $path")
                }
                val file = File(filePath)
                if (!file.exists() || !file.canRead()) {
                    throw IllegalArgumentException("File not found: ${file.absolutePath}")
                }
                file.inputStream()
            }
            uri.scheme.equals(ContentResolver.SCHEME_CONTENT, ignoreCase = true) -> {
                context.contentResolver.openInputStream(uri)
                    ?: throw IllegalArgumentException("Cannot open content uri: $uri")
            }
            else -> {
                val file = File(path)
                if (!file.isAbsolute) {
                    throw IllegalArgumentException("Unsupported path: $path")
                }
                if (!file.exists() || !file.canRead()) {
                    throw IllegalArgumentException("File not found: ${file.absolutePath}")
                }
                file.inputStream()
            }
        }
    }

    private fun queryDisplayName(uri: Uri): String? {
        // Gives null if the query returns no cursor, the column is absent or there are no rows.
        // use closes the cursor in every case.
        return context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (index < 0 || !cursor.moveToFirst()) {
                null
            } else {
                cursor.getString(index)
            }
        }
    }

    /**
     * "photo.JPG" gives "JPG" and "a.tar.gz" gives "gz". ".bashrc" (dot at index 0), "a."
     * (trailing dot), extensions longer than 12 chars and ones with non-alphanumerics all give
     * null.
     */
    private fun extractExtension(raw: String?): String? {
        if (raw == null) return null
        val dotIndex = raw.lastIndexOf('.')
        if (dotIndex <= 0 || dotIndex == raw.lastIndex) return null
        val value = raw.substring(dotIndex + 1)
        if (value.isBlank() || value.length > 12) return null
        if (value.any { !it.isLetterOrDigit() }) return null
        return value
    }

    private fun resolveMimeExtension(uri: Uri): String? {
        // Only content URIs report a MIME type here. For example, image/png is mapped to its
        // extension through MimeTypeMap.
        if (!uri.scheme.equals(ContentResolver.SCHEME_CONTENT, ignoreCase = true)) return null
        val mime = context.contentResolver.getType(uri) ?: return null
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
    }

    /**
     * Follows the same branch order as openSourceStream, so the name comes from the same source
     * that will be read.
     */
    private fun deriveFileName(path: String, uri: Uri): String? {
        return when {
            path.startsWith("/") -> File(path).name
            uri.scheme.equals(ContentResolver.SCHEME_FILE, ignoreCase = true) -> uri.path?.let { File(it).name }
            uri.scheme.equals(ContentResolver.SCHEME_CONTENT, ignoreCase = true) -> queryDisplayName(uri)
            else -> File(path).name
        }
    }

    /**
     * Returns an extension, not a name. The extension found in fileName wins; otherwise the
     * content URI's MIME type decides.
     */
    private fun resolveFileName(fileName: String?, uri: Uri): String? {
        val fromName = extractExtension(fileName)
        if (!fromName.isNullOrBlank()) return fromName
        val fromMime = resolveMimeExtension(uri)
        return fromMime?.takeIf { it.isNotBlank() }
    }

    private fun appendExtension(baseName: String, extension: String?): String {
        // A null or blank extension leaves the name bare, so no trailing dot is ever produced.
        val safe = extension?.trim()?.takeIf { it.isNotEmpty() } ?: return baseName
        return "$baseName.$safe"
    }

    /**
     * Each byte becomes two uppercase hex chars. For 0xAB, value 171 ushr 4 is 10, giving 'A', and
     * 171 and 15 is 11, giving 'B'; a SHA-256 digest gives 64 chars.
     */
    private fun ByteArray.toHexString(): String {
        val chars = CharArray(size * 2)
        var index = 0
        for (byte in this) {
            val value = byte.toInt() and 0xFF
            chars[index++] = HEX_DIGITS[value ushr 4]
            chars[index++] = HEX_DIGITS[value and 0x0F]
        }
        return String(chars)
    }

    // Copies the source into the cache dir under its SHA-256 name; paths already inside the cache dir are reused.
    private fun downloadToCache(cacheDir: File, path: String): String {
        // Files already inside the cache dir are returned as their canonical path without another
        // copy.
        resolveLocalFile(cacheDir, path)?.let { return it }
        val uri = Uri.parse(path)
        // Only sources with a scheme or an absolute path are copied. A bare relative path falls
        // through and is returned unchanged.
        if (!uri.scheme.isNullOrBlank() || path.startsWith("/") || File(path).isAbsolute) {
            val sourceName = deriveFileName(path, uri)
            val extension = resolveFileName(sourceName, uri)

            // The temp file is created in the same directory as the final file, so renameTo only
            // moves within one directory.
            val tempFile = File.createTempFile("tmp_", ".tmp", cacheDir)
            val digest = MessageDigest.getInstance("SHA-256")
            try {
                openSourceStream(path, uri).use { input ->
                    tempFile.outputStream().use { output ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        // Hashing and writing share one pass. The final name can only be known
                        // after the whole stream has been read.
                        while (true) {
                            val read = input.read(buffer)
                            if (read <= 0) break
                            digest.update(buffer, 0, read)
                            output.write(buffer, 0, read)
                        }
                    }
                }
                // The name is the 64-char digest plus an optional extension, for example the hash
                // followed by ".jpg". Identical bytes with the same extension always land on the
                // same file.
                val finalFile = File(cacheDir, appendExtension(digest.digest().toHexString(), extension))
                // An existing file with this hash name and the same length is kept, and the new
                // temp copy is discarded. A length mismatch replaces it.
                if (finalFile.exists()) {
                    if (finalFile.length() == tempFile.length()) {
                        tempFile.delete()
                    } else {
                        finalFile.delete()
                        // If renameTo fails, the bytes are copied over and the temp file is
                        // deleted instead.
                        if (!tempFile.renameTo(finalFile)) {
                            tempFile.inputStream().use { input ->
                                finalFile.outputStream().use { output ->
                                    input.copyTo(output)
                                }
                            }
                            tempFile.delete()
                        }
                    }
                } else if (!tempFile.renameTo(finalFile)) {
                    tempFile.inputStream().use { input ->
                        finalFile.outputStream().use { output ->
                            input.copyTo(output)
                        }
                    }
                    tempFile.delete()
                }
                return finalFile.absolutePath
            } catch (error: Exception) {
                // Any failure while reading, hashing or moving deletes the temp file before the
                // error propagates.
                tempFile.delete()
                throw error
            }
        }
        return path
    }

    /**
     * Null input gives null. A blank path is returned untouched. The trimmed form serves both as
     * the map key and as the path to load.
     */
    private suspend fun ensureCached(cacheDir: File, path: String?): String? {
        if (path == null) return null
        val trimmed = path.trim()
        if (trimmed.isEmpty()) return path
        // Concurrent requests for the same path share one copy operation.
        inFlightLoads[trimmed]?.let { return it.await() }
        val deferred = CompletableDeferred<String>()
        // Two callers can both miss at the lookup above. putIfAbsent lets only one insert, and the
        // loser awaits the winner's result.
        val existing = inFlightLoads.putIfAbsent(trimmed, deferred)
        if (existing != null) {
            return existing.await()
        }
        try {
            // downloadToCache blocks. The caller already runs this on Dispatchers.IO.
            val result = downloadToCache(cacheDir, trimmed)
            deferred.complete(result)
            return result
        } catch (error: Exception) {
            // Every caller waiting on this deferred receives the same exception.
            deferred.completeExceptionally(error)
            throw error
        } finally {
            // The two-argument remove deletes only this call's own entry. Later requests for the
            // path then start a fresh copy, which resolves to the same hash-named file.
            inFlightLoads.remove(trimmed, deferred)
        }
    }

    /**
     * Only the image, audio, video and file variants reference local media. Text, custom and face
     * payloads pass through unchanged.
     */
    private suspend fun preparePayloadForSend(payload: SendMessagePayload): SendMessagePayload {
        return when (payload) {
            is SendMessagePayload.ImageSendMessagePayload,
            is SendMessagePayload.AudioSendMessagePayload,
            is SendMessagePayload.VideoSendMessagePayload,
            is SendMessagePayload.FileSendMessagePayload,
            -> withContext(Dispatchers.IO) {
                // External cache storage is preferred. Internal cache is used when
                // externalCacheDir returns null.
                val rootDir = context.externalCacheDir ?: context.cacheDir
                val cacheDir = File(rootDir, "hybrid_media")
                if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                    throw IllegalStateException("Failed to create cache dir")
                }

                when (payload) {
                    is SendMessagePayload.ImageSendMessagePayload -> {
                        // ensureCached returns null only for null input, so the elvis keeps the
                        // original path in that case.
                        val imagePath = ensureCached(cacheDir, payload.imagePath) ?: payload.imagePath

                        payload.copy(imagePath = imagePath)
                    }

                    is SendMessagePayload.AudioSendMessagePayload -> {
                        val audioFilePath = ensureCached(cacheDir, payload.audioFilePath) ?: payload.audioFilePath

                        payload.copy(audioFilePath = audioFilePath)
                    }

                    is SendMessagePayload.VideoSendMessagePayload -> {
                        val videoFilePath = ensureCached(cacheDir, payload.videoFilePath) ?: payload.videoFilePath
                        // The video and its snapshot are cached one after the other, each
                        // deduplicated on its own.
                        val snapshotPath = ensureCached(cacheDir, payload.snapshotPath) ?: payload.snapshotPath

                        payload.copy(videoFilePath = videoFilePath, snapshotPath = snapshotPath)
                    }

                    is SendMessagePayload.FileSendMessagePayload -> {
                        val filePath = ensureCached(cacheDir, payload.filePath) ?: payload.filePath

                        payload.copy(filePath = filePath)
                    }

                    else -> payload
                }
            }

            else -> payload
        }
    }

    // Returns the canonical path if the given path points to a readable file inside the cache dir.
    private fun resolveLocalFile(cacheDir: File, path: String): String? {
        val baseDir = cacheDir
        val basePath = baseDir.absolutePath
        val file = when {
            path.startsWith(basePath) || path.startsWith("/") -> File(path)
            else -> {
                val uri = Uri.parse(path)
                if (!uri.scheme.equals(ContentResolver.SCHEME_FILE, ignoreCase = true)) {
                    return null
                }
                val filePath = uri.path
                if (filePath.isNullOrBlank()) {
                    return null
                }
                File(filePath)
            }
        }

        // A missing file gives null here. downloadToCache then goes on to openSourceStream, which
        // throws "File not found".
        if (!file.exists() || !file.canRead()) {
            return null
        }

        // Canonical paths resolve ".." and symlinks. A path like the cache dir followed by "/../x"
        // therefore resolves outside and is rejected.
        val canonicalBase = baseDir.canonicalFile.absolutePath
        val canonical = file.canonicalFile.absolutePath
        // The trailing separator keeps a sibling such as "hybrid_media2" from passing the prefix
        // test.
        val normalizedBase = canonicalBase.trimEnd(File.separatorChar) + File.separator
        if (canonical != canonicalBase && !canonical.startsWith(normalizedBase)) {
            return null
        }

        return canonical
    }

    /**
     * Validation failures call back at once on the caller's thread. Sending continues
     * asynchronously in scope, and only the "sendMessage" api is handled.
     */
    fun dispatchRequest(store: MessageInputStore, request: HybridRequest, callback: (String) -> Unit) {
        when (request.api) {
            "sendMessage" -> {
                val payloadJson = request.params?.get("payload")
                // A missing payload key and an unparsable payload are reported with different
                // messages.
                if (payloadJson == null) {
                    callback(request.buildErrorResponse(6017, "payload is empty"))
                    return
                }
                val payload = parsePayload(payloadJson)
                if (payload == null) {
                    callback(request.buildErrorResponse(6017, "payload is invalid"))
                    return
                }
                // An absent option is passed on as null. Only a parse exception rejects the
                // request.
                val option = try {
                    toSendOption(request.params?.get("option"))
                } catch (error: Exception) {
                    callback(request.buildErrorResponse(6017, "option is invalid"))
                    return
                }
                // The coroutine starts on Main. preparePayloadForSend switches to IO itself, so
                // the store is called back on the main dispatcher.
                scope.launch {
                    val preparedPayload = try {
                        preparePayloadForSend(payload)
                    } catch (error: Throwable) {
                        // A null error message gives an empty suffix after the colon.
                        callback(request.buildErrorResponse(6017, "prepare sendMessage failed: ${error.message.orEmpty()}"))
                        return@launch
                    }
                    // The completion handler turns the store's result into the response string
                    // sent through callback.
                    store.sendMessage(preparedPayload, option, request.createCompletionHandler(callback))
                }
            }

            else -> {
                // Any api name other than "sendMessage" is answered with this error.
                callback(request.buildErrorResponse(6017, "Unknown api: ${request.api} in MessageInput"))
            }
        }
    }

    companion object {
        /**
         * Uppercase digits, so cached file names use A–F, never a–f.
         */
        private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()
    }
}
