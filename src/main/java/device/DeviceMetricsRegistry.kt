package device

import android.os.Build
import android.util.DisplayMetrics
import androidx.annotation.RequiresApi
import java.util.Locale

/**
 * Provides predefined [DisplayMetrics] for known devices, matched by manufacturer and model.
 */
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
object DeviceMetricsRegistry {

    /**
     * Manufacturer and model must be stored in lower case, because lookups compare them against
     * inputs lowered with Locale.US.
     */
    private val knownDevices = listOf(
        DeviceProfile(
            "google", "pixel fold",
            DisplayMetrics().apply {
                widthPixels = 1080
                heightPixels = 2092
                // Density is densityDpi divided by 160: 420 / 160 = 2.625.
                density = 2.625f
                densityDpi = 420
            },
        ),
    )

    /**
     * Returns predefined [DisplayMetrics] for the given device identifiers, or `null`.
     *
     * Stored values are lower case; the inputs are lower-cased before comparing.
     *
     * @param manufacturer Manufacturer name as reported by Build.MANUFACTURER
     * @param model Device model as reported by Build.MODEL
     */
    fun findMetrics(manufacturer: String, model: String): DisplayMetrics? {
        // Locale.US keeps the lowering the same under every device locale, so a Turkish locale
        // cannot turn "I" into a dotless "ı" and miss a match.
        val manufacturerKey = manufacturer.lowercase(Locale.US)
        val modelKey = model.lowercase(Locale.US)
        // The first matching profile wins, so a later duplicate entry is never returned.
        return knownDevices.firstOrNull {
            it.manufacturer == manufacturerKey && it.model == modelKey
        }?.metrics
    }

    /**
     * Returns `true` if the device has predefined metrics available, `false` otherwise.
     */
    fun isKnownDevice(manufacturer: String, model: String): Boolean {
        val manufacturerKey = manufacturer.lowercase(Locale.US)
        val modelKey = model.lowercase(Locale.US)
        return knownDevices.any {
            it.manufacturer == manufacturerKey && it.model == modelKey
        }
    }
}
