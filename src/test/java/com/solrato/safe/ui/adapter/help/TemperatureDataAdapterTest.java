/*
 * Checks two string helpers: the day title built from a yyyy-MM-dd date, and the conversion of an
 * album URI to a plain file path.
 */
package com.solrato.safe.ui.adapter.help;

import com.solrato.safe.mvp_view.activity.help.electricreport_album_clip.utils.AlbumPathHelper;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Row titles of the temperature history and album paths handed to the crop screen. */
public class TemperatureDataAdapterTest {

    @Test
    public void dayTitleDropsLeadingZeros() {
        // Month and day lose their leading zeros, and null yields the empty string.
        assertEquals("4月9日", TemperatureDataAdapter.dayTitle("2024-04-09"));
        assertEquals("12月31日", TemperatureDataAdapter.dayTitle("2024-12-31"));
        assertEquals("", TemperatureDataAdapter.dayTitle(null));
    }

    @Test
    public void albumPathLosesTheFileScheme() {
        // The file scheme is stripped, and a path without one comes back unchanged.
        assertEquals("/sdcard/DCIM/a.jpg", AlbumPathHelper.toFilePath("file:///sdcard/DCIM/a.jpg"));
        assertEquals("/sdcard/DCIM/a.jpg", AlbumPathHelper.toFilePath("/sdcard/DCIM/a.jpg"));
    }
}
